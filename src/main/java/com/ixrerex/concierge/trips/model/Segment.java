/*
 * Mutable bean for one travel segment: its category, booking details, start and end times with
 * their own time zone objects, start and end locations, free-form string metadata, and the ordered
 * list of Leg objects it contains. Getters hand back the stored objects themselves, so callers
 * that change a returned list or map change the segment. Getters marked @JsonIgnore derive
 * zone-free local times and are left out of Jackson's JSON. Every field takes part in equals,
 * hashCode and toString.
 */
package com.ixrerex.concierge.trips.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import com.google.common.base.Objects;
import com.google.common.base.MoreObjects;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Segment {

    /**
     * External id assigned to this Segment.
     */
    private String providedId;

    /**
     * Best effort category for this segment.
     */
    private SegmentType segmentType;

    private String title;

    private String confirmationNumber;

    /**
     * Kept as free text, unlike segmentType, so any provider value is accepted unchanged.
     */
    private String bookingStatus;

    /**
     * Start time of a Segment.
     */
    private DateTime startTime;

    /**
     * Local time zone of a Segment.
     */
    private TimeZone startTimeZone;

    /**
     * End time of a Segment.
     */
    private DateTime endTime;

    /**
     * Local time zone of a Segment.
     */
    private TimeZone endTimeZone;

    /**
     * Starting location of a Segment.
     */
    private Location startPoint;

    /**
     * Ending location of a Segment.
     */
    private Location endPoint;

    /**
     * Metadata associated with the Segment.
     */
    private Map<String, String> metadata = new HashMap<String, String>();

    /**
     * Legs contained within the segment.
     */
    private List<Leg> legs = new ArrayList<Leg>();

    /**
     * Best effort for representing the source type of the segment
     */
    private String sourceType;

    /**
     * Leaves every field null except metadata and legs, which start as empty mutable collections,
     * so those two can be read without a null check until a setter replaces them.
     */
    public Segment() {
    }

    public String getProvidedId() {
        return this.providedId;
    }

    public void setProvidedId(final String providedId) {
        this.providedId = providedId;
    }

    public SegmentType getSegmentType() {
        return this.segmentType;
    }

    /**
     * Takes a String and converts it with SegmentType.valueOf, which matches constant names
     * exactly: "FLIGHT" sets FLIGHT, while "flight" or "PLANE" throws IllegalArgumentException. A
     * null argument leaves the current type unchanged rather than clearing it.
     */
    public void setSegmentType(final String segType) {
        if (segType != null) {
            this.segmentType = SegmentType.valueOf(segType);
        }
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public Map<String, String> getMetadata() {
        return this.metadata;
    }

    /**
     * Stores the caller's map reference directly, so later changes to that map show up in this
     * segment.
     */
    public void setMetadata(final Map<String, String> attributes) {
        this.metadata = attributes;
    }

    public String getConfirmationNumber() {
        return this.confirmationNumber;
    }

    public void setConfirmationNumber(final String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public String getBookingStatus() {
        return this.bookingStatus;
    }

    public void setBookingStatus(final String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public DateTime getStartTime() {
        return this.startTime;
    }

    public void setStartTime(final DateTime startTime) {
        this.startTime = startTime;
    }

    public DateTime getEndTime() {
        return this.endTime;
    }

    public void setEndTime(final DateTime endTime) {
        this.endTime = endTime;
    }

    public Location getStartPoint() {
        return this.startPoint;
    }

    public void setStartPoint(final Location startPoint) {
        this.startPoint = startPoint;
    }

    public Location getEndPoint() {
        return this.endPoint;
    }

    public void setEndPoint(final Location endPoint) {
        this.endPoint = endPoint;
    }

    public List<Leg> getLegs() {
        return this.legs;
    }

    /**
     * Keeps the given list itself, so legs added to it afterwards belong to this segment too.
     */
    public void setLegs(final List<Leg> legs) {
        this.legs = legs;
    }

    /**
     * Drops the offset but keeps the wall-clock fields in the DateTime's own zone. For example,
     * 09:30 at +02:00 becomes a plain 09:30 with no offset.
     */
    @JsonIgnore
    public LocalDateTime getStartTimeLocal() {
        return toLocalTime(this.startTime);
    }

    @JsonIgnore
    public LocalDateTime getEndTimeLocal() {
        return toLocalTime(this.endTime);
    }

    /**
     * Returns null for a null time, so both local-time getters are safe to call before any time is
     * set.
     */
    private LocalDateTime toLocalTime(DateTime time) {
        if (time == null) {
            return null;
        }

        return time.toLocalDateTime();
    }

    public TimeZone getStartTimeZone() {
        return startTimeZone;
    }

    public void setStartTimeZone(TimeZone startTimeZone) {
        this.startTimeZone = startTimeZone;
    }

    public TimeZone getEndTimeZone() {
        return endTimeZone;
    }

    public void setEndTimeZone(TimeZone endTimeZone) {
        this.endTimeZone = endTimeZone;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * The getClass comparison means a subclass instance never equals a plain Segment. Legs are
     * compared as a list, so the same legs in a different order give unequal segments.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Segment segment = (Segment) o;
        return Objects.equal(providedId, segment.providedId) &&
                Objects.equal(segmentType, segment.segmentType) &&
                Objects.equal(title, segment.title) &&
                Objects.equal(legs, segment.legs) &&
                Objects.equal(confirmationNumber, segment.confirmationNumber) &&
                Objects.equal(bookingStatus, segment.bookingStatus) &&
                Objects.equal(startTime, segment.startTime) &&
                Objects.equal(endTime, segment.endTime) &&
                Objects.equal(startTimeZone, segment.startTimeZone) &&
                Objects.equal(endTimeZone, segment.endTimeZone) &&
                Objects.equal(startPoint, segment.startPoint) &&
                Objects.equal(endPoint, segment.endPoint) &&
                Objects.equal(sourceType, segment.sourceType)&&
                Objects.equal(metadata, segment.metadata);
    }

    /**
     * Hashes the same fields that equals compares, so equal segments hash alike. A segment that is
     * changed while held in a hash-based collection may no longer be found there.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(providedId, segmentType, title, legs, confirmationNumber, bookingStatus,
                startTime, endTime, startTimeZone, endTimeZone, startPoint, endPoint, sourceType, metadata);
    }

    /**
     * Legs are appended last, so each nested leg's string appears after the segment's own fields.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("providedId", providedId)
                .add("segmentType", segmentType)
                .add("title", title)
                .add("confirmationNumber", confirmationNumber)
                .add("bookingStatus", bookingStatus)
                .add("startTime", startTime)
                .add("startTimeZone", startTimeZone)
                .add("endTime", endTime)
                .add("endTimeZone", endTimeZone)
                .add("startPoint", startPoint)
                .add("endPoint", endPoint)
                .add("sourceType", sourceType)
                .add("metadata", metadata)
                .add("legs", legs)
                .toString();

    }
}
