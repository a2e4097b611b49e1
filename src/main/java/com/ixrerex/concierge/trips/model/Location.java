package com.ixrerex.concierge.trips.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.base.MoreObjects;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents a geographical location.
 * <p>
 * Within a {@link Leg} location's are used
 * to define the start and end points.
 * 
 * 
 */
public class Location {

    private String shortName;
    private String fullName;
    private Double latitude;
    private Double longitude;

    private String address1;
    private String address2;
    private String address3;
    private String city;
    private String postCode;
    /**
     * A state code represents each state composing
     * a country (e.g. CA is the state code for California).
     */
    private String stateCode;
    /**
     * A country code represents each country as an array of
     * alphanumeric characters (e.g. AUS is the country code for
     * Australia).
     */
    private String countryCode;
    /**
     * Starts as an empty map so a new Location can take and read metadata at once. After
     * setMetadata(null), getMetadataEntry and addMetadataEntry throw NullPointerException.
     */
    private Map<String, String> metadata = new HashMap<String, String>();

    public Location() {
    }

    public String getShortName() {
        return this.shortName;
    }

    public void setShortName(final String shortName) {
        this.shortName = shortName;
    }

    public String getFullName() {
        return this.fullName;
    }

    public void setFullName(final String fullName) {
        this.fullName = fullName;
    }

    public Double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(final Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(final Double longitude) {
        this.longitude = longitude;
    }

    public String getAddress1() {
        return this.address1;
    }

    public void setAddress1(final String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return this.address2;
    }

    public void setAddress2(final String address2) {
        this.address2 = address2;
    }

    public String getAddress3() {
        return this.address3;
    }

    public void setAddress3(final String address3) {
        this.address3 = address3;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(final String city) {
        this.city = city;
    }

    public String getPostCode() {
        return this.postCode;
    }

    public void setPostCode(final String postCode) {
        this.postCode = postCode;
    }

    public String getStateCode() {
        return this.stateCode;
    }

    public void setStateCode(final String stateCode) {
        this.stateCode = stateCode;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Returns the live map, not a copy. Edits made through it change the results of equals and
     * hashCode.
     */
    public Map<String, String> getMetadata() {
        return this.metadata;
    }

    /**
     * Keeps the caller's map itself and accepts null. Later changes the caller makes to that map
     * show up here.
     */
    public void setMetadata(final Map<String, String> metadata) {
        this.metadata = metadata;
    }

    /**
     * Each has* check also treats an empty string as absent, not just null, as isNullOrEmpty
     * reports it.
     */
    public boolean hasShortName() {
        return !Strings.isNullOrEmpty(this.shortName);
    }

    public boolean hasFullName() {
        return !Strings.isNullOrEmpty(this.fullName);
    }

    public boolean hasAddress1() {
        return !Strings.isNullOrEmpty(this.address1);
    }

    public boolean hasAddress2() {
        return !Strings.isNullOrEmpty(this.address2);
    }

    public boolean hasAddress3() {
        return !Strings.isNullOrEmpty(this.address3);
    }

    public boolean hasCity() {
        return !Strings.isNullOrEmpty(this.city);
    }

    public boolean hasPostCode() {
        return !Strings.isNullOrEmpty(this.postCode);
    }

    public boolean hasStateCode() {
        return !Strings.isNullOrEmpty(this.stateCode);
    }

    public boolean hasCountryCode() {
        return !Strings.isNullOrEmpty(this.countryCode);
    }

    /**
     * Return a specific metadata entry.
     * <p>
     * This is a provider specific property, you will need to know what
     * you are looking for in order to retrieve any values.
     * 
     * @param key
     *            The key associated with the desired value.
     * @return The value associated with the specified key, or null if no such
     *         key exists.
     * @see #addMetadataEntry(String, String)
     */
    @JsonIgnore
    public String getMetadataEntry(final String key) {
        // A key mapped to a null value also gives null here, the same as a missing key.
        return this.metadata.get(key);
    }

    /**
     * Adds a metadata key/value pair to the set.
     * 
     * @param key
     *            the key of the entry.
     * @param value
     *            the value of the entry.
     */
    public void addMetadataEntry(final String key, final String value) {
        // A second put with the same key replaces the earlier value.
        this.metadata.put(key, value);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        // The exact class is compared, so a subclass instance never equals a plain Location. This
        // keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final Location other = (Location) obj;
        // Every field takes part, including metadata. hashCode must hash the same fields.
        return Objects.equal(this.shortName, other.shortName)
                && Objects.equal(this.fullName, other.fullName)
                && Objects.equal(this.latitude, other.latitude)
                && Objects.equal(this.longitude, other.longitude)
                && Objects.equal(this.address1, other.address1)
                && Objects.equal(this.address2, other.address2)
                && Objects.equal(this.address3, other.address3)
                && Objects.equal(this.city, other.city)
                && Objects.equal(this.postCode, other.postCode)
                && Objects.equal(this.stateCode, other.stateCode)
                && Objects.equal(this.countryCode, other.countryCode)
                && Objects.equal(this.metadata, other.metadata);
    }

    @Override
    public int hashCode() {
        // Keep this list in step with equals. All fields are mutable, so a Location changed while
        // it is a key in a HashMap or HashSet can no longer be found there.
        return Objects
                .hashCode(this.shortName, this.fullName, this.latitude, this.longitude,
                        this.address1, this.address2, this.address3,
                        this.city, this.postCode, this.stateCode,
                        this.countryCode, this.metadata);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("shortName", this.shortName)
                .add("fullName", this.fullName).add("latitude", this.latitude)
                .add("longitude", this.longitude).add("address1", this.address1)
                .add("address2", this.address2).add("address3", this.address3)
                .add("city", this.city).add("postCode", this.postCode)
                .add("stateCode", this.stateCode)
                .add("countryCode", this.countryCode)
                .add("metadata", this.metadata).toString();
    }
}
