/*
 * SegmentBuilder gathers one segment's identifiers, type, title, confirmation and booking status,
 * start and end times with zones, end points, source type, metadata and legs, and build copies
 * them into a new Segment. with* calls overwrite earlier values and chain. Nothing checks that the
 * times, zones, points or legs agree with each other, so consistency is up to the caller.
 */
package com.ixrerex.concierge.trips.model.builder;

import com.ixrerex.concierge.trips.model.Leg;
import com.ixrerex.concierge.trips.model.Location;
import com.ixrerex.concierge.trips.model.Segment;
import com.ixrerex.concierge.trips.model.SegmentType;
import com.ixrerex.concierge.trips.model.TimeZone;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SegmentBuilder {

    private String providedId;
    private SegmentType segmentType;
    private String title;
    private String confirmationNumber;
    private String bookingStatus;
    private DateTime startTime;
    private DateTime endTime;
    private Location startPoint;
    private Location endPoint;
    private String sourceType;
    private TimeZone endTimeZone;
    private TimeZone startTimeZone;
    /**
     * Starts as an empty map, as legs starts as an empty list, so a segment built without
     * withMetadata or withLegs receives empty collections rather than null.
     */
    private Map<String, String> metadata = new HashMap<>();

    private List<Leg> legs = new ArrayList<>();

    public static SegmentBuilder get() {
        return new SegmentBuilder();
    }

    public Segment build() {
        final Segment segment = new Segment();
        segment.setProvidedId(providedId);
        // The type is stored as the enum constant's name(), its exact declared identifier
        // regardless of any toString override. LegBuilder's status uses toString() instead. A null
        // type skips the setter.
        if (segmentType != null) {
            segment.setSegmentType(segmentType.name());
        }
        segment.setTitle(title);
        segment.setConfirmationNumber(confirmationNumber);
        segment.setBookingStatus(bookingStatus);
        segment.setStartTime(startTime);
        segment.setEndTime(endTime);
        segment.setStartTimeZone(startTimeZone);
        segment.setEndTimeZone(endTimeZone);
        segment.setStartPoint(startPoint);
        segment.setEndPoint(endPoint);
        segment.setSourceType(sourceType);
        segment.setMetadata(metadata);
        // The legs list is passed as given, so leg order is exactly what the caller supplied.
        segment.setLegs(legs);
        return segment;
    }

    public SegmentBuilder withProvidedId(final String providedId) {
        this.providedId = providedId;
        return this;
    }

    public SegmentBuilder withSegmentType(final SegmentType segmentType) {
        this.segmentType = segmentType;
        return this;
    }

    public SegmentBuilder withTitle(final String title) {
        this.title = title;
        return this;
    }

    public SegmentBuilder withConfirmationNumber(final String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
        return this;
    }

    public SegmentBuilder withBookingStatus(final String bookingStatus) {
        this.bookingStatus = bookingStatus;
        return this;
    }

    public SegmentBuilder withStartTime(final DateTime startTime) {
        this.startTime = startTime;
        return this;
    }

    public SegmentBuilder withSourceType(final String sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public SegmentBuilder withEndTime(final DateTime endTime) {
        this.endTime = endTime;
        return this;
    }

    public SegmentBuilder withStartTimeZone(final TimeZone startTimeZone) {
        this.startTimeZone = startTimeZone;
        return this;
    }

    public SegmentBuilder withEndTimeZone(final TimeZone endTimeZone) {
        this.endTimeZone = endTimeZone;
        return this;
    }

    public SegmentBuilder withStartPoint(final Location startPoint) {
        this.startPoint = startPoint;
        return this;
    }

    public SegmentBuilder withEndPoint(final Location endPoint) {
        this.endPoint = endPoint;
        return this;
    }

    public SegmentBuilder withMetadata(final Map<String, String> metadata) {
        this.metadata = metadata;
        return this;
    }

    /**
     * Replaces the default empty list; withLegs(null) results in null legs being passed to the
     * segment.
     */
    public SegmentBuilder withLegs(final List<Leg> legs) {
        this.legs = legs;
        return this;
    }

}
