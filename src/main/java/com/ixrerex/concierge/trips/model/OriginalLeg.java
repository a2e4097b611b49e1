package com.ixrerex.concierge.trips.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.base.MoreObjects;

import com.ixrerex.concierge.trips.model.builder.LocationBuilder;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A leg's endpoints, times, time zones, status, passengers and free-form metadata. The gate,
 * terminal and carousel helpers store values in the start or end point's metadata. The check-in
 * and baggage helpers store values in this leg's own metadata.
 */
public class OriginalLeg {
    /**
     * External id assigned to the Leg.
     */
    private String providedId;

    /**
     * Leg starting point location.
     */
    private Location startPoint;

    /**
     * Leg end point location.
     */
    private Location endPoint;

    /**
     * Leg start time.
     */
    private DateTime startTime;

    /**
     * Time zone at the start point.
     */
    private TimeZone startTimeZone;

    /**
     * Leg end time.
     */
    private DateTime endTime;

    /**
     * Time zone at the end point.
     */
    private TimeZone endTimeZone;

    /**
     * The current {@link LegStatus} of this leg.
     */
    private LegStatus status;

    /**
     * The vendor or provider for this particular leg.
     */
    private String vendor;

    /**
     * The vendor code.
     */
    private String vendorCode;

    /**
     * The vendor leg number.
     */
    private String vendorLegNumber;

    /**
     * Starts empty so the passenger helpers work on a new leg. After setPassengers(null) they
     * throw NullPointerException.
     */
    private List<PaxInfo> passengers = new ArrayList<PaxInfo>();
    private Map<String, String> metadata = new HashMap<String, String>();

    public OriginalLeg() {

    }

    public String getProvidedId() {
        return this.providedId;
    }

    public void setProvidedId(String providedId) {
        this.providedId = providedId;
    }

    public Location getStartPoint() {
        return this.startPoint;
    }

    public void setStartPoint(Location startPoint) {
        this.startPoint = startPoint;
    }

    public Location getEndPoint() {
        return this.endPoint;
    }

    public void setEndPoint(Location endPoint) {
        this.endPoint = endPoint;
    }

    public DateTime getStartTime() {
        return this.startTime;
    }

    public void setStartTime(DateTime startTime) {
        this.startTime = startTime;
    }

    public DateTime getEndTime() {
        return this.endTime;
    }

    public void setEndTime(DateTime endTime) {
        this.endTime = endTime;
    }

    public List<PaxInfo> getPassengers() {
        return this.passengers;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void setPassengers(List<PaxInfo> passengers) {
        this.passengers = passengers;
    }

    public LegStatus getStatus() {
        return this.status;
    }

    /**
     * Converts the given string into the {@link LegStatus} enum.
     * 
     * @param valueString
     *            the string that represents the value to
     *            set on the leg's status.
     */
    public void setStatus(final String valueString) {
        // Null leaves the current status unchanged, so this setter cannot clear the status.
        // valueOf needs the exact constant name: "CANCELLED" works, while "cancelled" or an
        // unknown name throws IllegalArgumentException.
        if (valueString != null) {
            this.status = LegStatus.valueOf(valueString);
        }
    }

    public String getVendor() {
        return this.vendor;
    }

    public void setVendor(final String vendor) {
        this.vendor = vendor;
    }

    public String getVendorCode() {
        return this.vendorCode;
    }

    public void setVendorCode(final String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public String getVendorLegNumber() {
        return this.vendorLegNumber;
    }

    public void setVendorLegNumber(final String vendorLegNumber) {
        this.vendorLegNumber = vendorLegNumber;
    }

    public Map<String, String> getMetadata() {
        return this.metadata;
    }

    public void setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public TimeZone getStartTimeZone() {
        return this.startTimeZone;
    }

    public void setStartTimeZone(TimeZone startTimeZone) {
        this.startTimeZone = startTimeZone;
    }

    public TimeZone getEndTimeZone() {
        return this.endTimeZone;
    }

    public void setEndTimeZone(TimeZone endTimeZone) {
        this.endTimeZone = endTimeZone;
    }

    @JsonIgnore
    public LocalDateTime getStartTimeLocal() {
        return toLocalTime(this.startTime);
    }

    @JsonIgnore
    public LocalDateTime getEndTimeLocal() {
        return toLocalTime(this.endTime);
    }

    /**
     * A missing time gives null instead of throwing.
     */
    private LocalDateTime toLocalTime(DateTime time) {
        if (time == null) {
            return null;
        }

        return time.toLocalDateTime();
    }

    public boolean hasStartPoint() {
        return this.startPoint != null;
    }

    /**
     * @return the shortName of the start point on this leg, else null
     *         if there is no start point.
     */
    @JsonIgnore
    public String getStartPointShortName() {
        if (!hasStartPoint()) {
            return null;
        }

        return this.startPoint.getShortName();
    }

    public boolean hasEndPoint() {
        return this.endPoint != null;
    }

    /**
     * @return the shortName of the end point on this leg, else null
     *         if there is no end point.
     */
    @JsonIgnore
    public String getEndPointShortName() {
        if (!hasEndPoint()) {
            return null;
        }

        return this.endPoint.getShortName();
    }

    public boolean hasStartTime() {
        return this.startTime != null;
    }

    public boolean hasStartTimeZone() {
        return this.startTimeZone != null;
    }

    public boolean hasEndTime() {
        return this.endTime != null;
    }

    public boolean hasEndTimeZone() {
        return this.endTimeZone != null;
    }

    public boolean hasPassengers() {
        return totalNumberOfPassengers() > 0;
    }

    public int totalNumberOfPassengers() {
        return this.passengers.size();
    }

    @JsonIgnore
    public PaxInfo getFirstPassenger() {
        return passengerAtIndex(0);
    }

    @JsonIgnore
    public PaxInfo getLastPassenger() {
        // With no passengers the index is -1, which passengerAtIndex turns into null.
        return passengerAtIndex(totalNumberOfPassengers() - 1);
    }

    public PaxInfo passengerAtIndex(int index) {
        // An out-of-range index gives null rather than an IndexOutOfBoundsException.
        if (index < 0 || index >= totalNumberOfPassengers()) {
            return null;
        }

        return this.passengers.get(index);
    }

    public int indexOfPassenger(final PaxInfo paxInfo) {
        // Matches by PaxInfo.equals, so it returns the first passenger with the same name and
        // metadata, or -1 if none matches.
        return this.passengers.indexOf(paxInfo);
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
    public String getMetadataEntry(String key) {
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
        this.metadata.put(key, value);
    }

    public boolean hasStatus() {
        return this.status != null;
    }

    /**
     * @return true if the status of this Leg is
     *         {@link LegStatus#CANCELLED}
     */
    @JsonIgnore
    public boolean isCancelled() {
        return this.status == LegStatus.CANCELLED;
    }

    /**
     * @return true if the status of this Leg is
     *         {@link LegStatus#ACTIVE}
     */
    @JsonIgnore
    public boolean isActive() {
        return this.status == LegStatus.ACTIVE;
    }

    /**
     * @return true if the status of this Leg is
     *         {@link LegStatus#ARRIVED}
     */
    @JsonIgnore
    public boolean isArrived() {
        return this.status == LegStatus.ARRIVED;
    }

    /**
     * @return true if the status of this Leg is
     *         {@link LegStatus#DELAYED}
     */
    @JsonIgnore
    public boolean isDelayed() {
        return this.status == LegStatus.DELAYED;
    }

    /**
     * @return true if the status of this Leg is
     *         {@link LegStatus#DIVERTED}
     */
    @JsonIgnore
    public boolean isDiverted() {
        return this.status == LegStatus.DIVERTED;
    }

    /**
     * @return true if the status of this Leg is
     *         {@link LegStatus#REDIRECTED}
     */
    @JsonIgnore
    public boolean isRedirected() {
        return this.status == LegStatus.REDIRECTED;
    }

    /**
     * @return true if the status of this Leg is
     *         {@link LegStatus#SCHEDULED}
     */
    @JsonIgnore
    public boolean isScheduled() {
        return this.status == LegStatus.SCHEDULED;
    }

    @JsonIgnore
    public boolean isUnknown() {
        return this.status == LegStatus.UNKNOWN;
    }

    @JsonIgnore
    public boolean isUpdated() {
        return this.status == LegStatus.UPDATED;
    }

    /**
     * @param hours
     * @return true if the start time is after the provided number of hours,
     *         else false.
     */
    @JsonIgnore
    public boolean isStartTimeAfterHours(final int hours) {
        // True while now is before start plus hours, which includes every moment before the start.
        // Example: start 10:00 and hours 2 give true until 12:00. A missing start time gives
        // false.
        return hasStartTime() && this.startTime.plusHours(hours).isAfterNow();
    }

    /**
     * @param hours
     * @return true if the start time is within the provided number of hours,
     *         else false.
     */
    @JsonIgnore
    public boolean isStartTimeWithinHours(final int hours) {
        // Now is read once so that both bounds are checked against the same instant.
        final DateTime now = DateTime.now();
        // True only between the start and start plus hours. Example: start 10:00 and hours 3 give
        // true at 11:00, and false at 09:59 and at 13:30.
        return hasStartTime() && now.isBefore(this.startTime.plusHours(hours))
                && now.isAfter(this.startTime);
    }

    @JsonIgnore
    public boolean isCheckInRequired() {
        final String checkInRequired = getMetadataEntry("checkInRequired");
        // A missing or empty entry counts as required. Otherwise only text Boolean.valueOf reads
        // as true counts, so "TRUE" gives true and "yes" gives false.
        return Strings.isNullOrEmpty(checkInRequired)
                || Boolean.valueOf(checkInRequired);
    }

    @JsonIgnore
    public void setCheckInRequired(final boolean checkInRequired) {
        // Stored as "true" or "false", which isCheckInRequired reads back.
        addMetadataEntry("checkInRequired", Boolean.toString(checkInRequired));
    }

    @JsonIgnore
    public void setCheckedBaggageCount(final int baggageCount) {
        addMetadataEntry("checkedBaggageCount", Integer.toString(baggageCount));
    }

    @JsonIgnore
    public Integer getCheckedBaggageCount() {
        final String checkedBaggageCount = getMetadataEntry("checkedBaggageCount");
        // A missing entry gives null. An empty or non-numeric entry, such as one written through
        // addMetadataEntry, throws NumberFormatException.
        return checkedBaggageCount != null ? Integer.valueOf(checkedBaggageCount) : null;
    }

    public boolean hasCheckedBaggage() {
        final Integer checkedBaggageCount = getCheckedBaggageCount();
        // A missing, zero or negative count all mean no checked baggage.
        return (checkedBaggageCount != null) && (checkedBaggageCount > 0);
    }

    /**
     * @param departureGate
     *            Gate this vehicle will depart from.
     */
    @JsonIgnore
    public void setDepartureGate(final String departureGate) {
        // If there is no start point, one is built so the gate can be stored. After this call
        // hasStartPoint is true and equals compares the new point.
        if (!this.hasStartPoint()) {
            this.startPoint = LocationBuilder.get().build();
        }

        // Stored under "gate" in the start point's metadata, which is the key getDepartureGate
        // reads.
        this.getStartPoint().addMetadataEntry("gate", departureGate);
    }

    @JsonIgnore
    public String getDepartureGate() {
        if (!hasStartPoint()) {
            return null;
        }

        return this.getStartPoint().getMetadataEntry("gate");
    }

    public boolean hasDepartureGate() {
        // A gate stored as null also reads as absent.
        return (this.getDepartureGate() != null);
    }

    /**
     * @param departureTerminal
     *            Terminal this vehicle will depart from.
     */
    @JsonIgnore
    public void setDepartureTerminal(final String departureTerminal) {
        if (!this.hasStartPoint()) {
            this.startPoint = LocationBuilder.get().build();
        }

        // Uses the same "terminal" key as setArrivalTerminal, but on the start point. If the start
        // and end points are one Location object, each terminal overwrites the other.
        this.getStartPoint().addMetadataEntry("terminal", departureTerminal);
    }

    @JsonIgnore
    public String getDepartureTerminal() {
        if (!hasStartPoint()) {
            return null;
        }

        return this.getStartPoint().getMetadataEntry("terminal");
    }

    public boolean hasDepartureTerminal() {
        return (this.getDepartureTerminal() != null);
    }

    /**
     * @param arrivalTerminal
     *             Terminal this vehicle will arrive at.
     */
    @JsonIgnore
    public void setArrivalTerminal(final String arrivalTerminal) {
        // If there is no end point, one is built, and after this call hasEndPoint is true.
        if (!this.hasEndPoint()) {
            this.endPoint = LocationBuilder.get().build();
        }

        this.getEndPoint().addMetadataEntry("terminal", arrivalTerminal);
    }

    @JsonIgnore
    public String getArrivalTerminal() {
        if (!hasEndPoint()) {
            return null;
        }

        return this.getEndPoint().getMetadataEntry("terminal");
    }

    public boolean hasArrivalTerminal() {
        return (this.getArrivalTerminal() != null);
    }

    /**
     * @param baggageClaimCarousel
     *            Number of the baggage claim carousel bag can be picked up at.
     */
    @JsonIgnore
    public void setBaggageClaimCarousel(final String baggageClaimCarousel) {
        if (!this.hasEndPoint()) {
            this.endPoint = LocationBuilder.get().build();
        }

        // Stored in the end point's metadata, not the leg's, under "baggageClaimCarousel".
        this.getEndPoint().addMetadataEntry("baggageClaimCarousel", baggageClaimCarousel);
    }

    @JsonIgnore
    public String getBaggageClaimCarousel() {
        if (!hasEndPoint()) {
            return null;
        }

        return this.getEndPoint().getMetadataEntry("baggageClaimCarousel");
    }

    public boolean hasBaggageClaimCarousel() {
        return (this.getBaggageClaimCarousel() != null);
    }

    /**
     * equals and hashCode are final, so subclasses cannot override them. With instanceof, a
     * subclass instance with equal fields is equal, and the check stays symmetric.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof OriginalLeg)) {
            return false;
        }

        OriginalLeg that = (OriginalLeg) obj;

        return Objects.equal(providedId, that.providedId)
                && Objects.equal(startPoint, that.startPoint)
                && Objects.equal(endPoint, that.endPoint)
                && Objects.equal(startTime, that.startTime)
                && Objects.equal(endTime, that.endTime)
                && Objects.equal(startTimeZone, that.startTimeZone)
                && Objects.equal(endTimeZone, that.endTimeZone)
                && Objects.equal(passengers, that.passengers)
                && Objects.equal(status, that.status)
                && Objects.equal(vendor, that.vendor)
                && Objects.equal(vendorCode, that.vendorCode)
                && Objects.equal(vendorLegNumber, that.vendorLegNumber)
                && Objects.equal(metadata, that.metadata);
    }

    @Override
    public final int hashCode() {
        // Keep this list in step with equals. Changing a field while the leg is in a hashed
        // collection makes it unfindable there.
        return Objects.hashCode(providedId, startPoint, endPoint, startTime, endTime, startTimeZone,
                endTimeZone, passengers, status, vendor, vendorCode,
                vendorLegNumber, metadata);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("providedId", providedId)
                .add("startPoint", startPoint)
                .add("endPoint", endPoint)
                .add("startTime", startTime)
                .add("startTimeZone", startTimeZone)
                .add("endTime", endTime)
                .add("endTimeZone", endTimeZone)
                .add("passengers", passengers)
                .add("status", status)
                .add("vendor", vendor)
                .add("vendorCode", vendorCode)
                .add("vendorLegNumber", vendorLegNumber)
                .add("metadata", metadata)
                .toString();
    }
}
