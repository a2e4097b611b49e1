/*
 * LocationBuilder gathers a place's short and full names, coordinates, postal address, region
 * codes and metadata through chained with* calls, and build copies them into a new Location. Every
 * field starts unset except metadata, which starts as an empty map. build performs no checks, so
 * any mix of fields, or none at all, is accepted.
 */
package com.ixrerex.concierge.trips.model.builder;

import com.ixrerex.concierge.trips.model.Location;

import java.util.HashMap;
import java.util.Map;

public class LocationBuilder {

    private String shortName;
    private String fullName;
    /**
     * The coordinates are boxed Doubles, so unset ones reach the Location as null rather than 0.0.
     * This keeps "no coordinates" distinct from the point at 0,0.
     */
    private Double latitude;
    private Double longitude;
    private String address1;
    private String address2;
    private String address3;
    private String city;
    private String postCode;
    private String stateCode;
    private String countryCode;
    private Map<String, String> metadata = new HashMap<>();

    public static LocationBuilder get() {
        return new LocationBuilder();
    }

    /**
     * Each call creates a new Location from the builder's current values, so the builder can be
     * adjusted and built again.
     */
    public Location build() {
        final Location location = new Location();
        location.setShortName(shortName);
        location.setFullName(fullName);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAddress1(address1);
        location.setAddress2(address2);
        location.setAddress3(address3);
        location.setCity(city);
        location.setPostCode(postCode);
        location.setStateCode(stateCode);
        location.setCountryCode(countryCode);
        location.setMetadata(metadata);
        return location;
    }

    public LocationBuilder withShortName(final String shortName) {
        this.shortName = shortName;
        return this;
    }

    public LocationBuilder withFullName(final String fullName) {
        this.fullName = fullName;
        return this;
    }

    public LocationBuilder withLatitude(final Double latitude) {
        this.latitude = latitude;
        return this;
    }

    public LocationBuilder withLongitude(final Double longitude) {
        this.longitude = longitude;
        return this;
    }

    public LocationBuilder withAddress1(final String address1) {
        this.address1 = address1;
        return this;
    }

    public LocationBuilder withAddress2(final String address2) {
        this.address2 = address2;
        return this;
    }

    public LocationBuilder withAddress3(final String address3) {
        this.address3 = address3;
        return this;
    }

    public LocationBuilder withCity(final String city) {
        this.city = city;
        return this;
    }

    public LocationBuilder withPostCode(final String postCode) {
        this.postCode = postCode;
        return this;
    }

    public LocationBuilder withStateCode(final String stateCode) {
        this.stateCode = stateCode;
        return this;
    }

    public LocationBuilder withCountryCode(final String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    /**
     * Replaces the default empty map outright, without merging entries. A null map is passed
     * through to build.
     */
    public LocationBuilder withMetadata(final Map<String, String> metadata) {
        this.metadata = metadata;
        return this;
    }
}
