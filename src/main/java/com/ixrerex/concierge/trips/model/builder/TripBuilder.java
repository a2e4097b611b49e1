/*
 * TripBuilder collects every Trip field, including id, version and the audit dates, through
 * chained with* calls, and build copies them into a new Trip. Trip's setters store references
 * directly, so a built trip shares this builder's segments list, metadata map and owners set. A
 * second build, or later changes to those collections, therefore affects trips already built.
 */
package com.ixrerex.concierge.trips.model.builder;

import com.ixrerex.concierge.trips.model.Segment;
import com.ixrerex.concierge.trips.model.TimeZone;
import com.ixrerex.concierge.trips.model.Trip;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TripBuilder {

    private String id;
    /**
     * Unlike segments and metadata, owners has no default. A trip built without withOwners gets
     * null owners, which replaces the empty set Trip starts with.
     */
    private Set<String> owners;
    private String title;
    private String providedId;
    private DateTime startTime;
    private DateTime endTime;
    private Long version;
    private DateTime dateCreated;
    private DateTime dateModified;
    private TimeZone startTimeZone;
    private TimeZone endTimeZone;

    private List<Segment> segments = new ArrayList<>();
    private Map<String, String> metadata = new HashMap<>();

    public static TripBuilder get() {
        return new TripBuilder();
    }

    /**
     * id, version and the audit dates are copied exactly as given. With Spring Data, a null
     * version marks the trip as new, while a set version subjects its save to the version check.
     */
    public Trip build() {
        final Trip trip = new Trip();
        trip.setId(id);
        trip.setVersion(version);
        trip.setOwners(owners);
        trip.setTitle(title);
        trip.setSegments(segments);
        trip.setProvidedId(providedId);
        trip.setStartTime(startTime);
        trip.setStartTimeZone(startTimeZone);
        trip.setEndTime(endTime);
        trip.setEndTimeZone(endTimeZone);
        trip.setDateCreated(dateCreated);
        trip.setDateModified(dateModified);
        trip.setMetadata(metadata);
        return trip;
    }

    public TripBuilder withTitle(final String title) {
        this.title = title;
        return this;
    }

    public TripBuilder withProvidedId(final String providedId) {
        this.providedId = providedId;
        return this;
    }

    public TripBuilder withStartTime(final DateTime startTime) {
        this.startTime = startTime;
        return this;
    }

    public TripBuilder withEndTime(final DateTime endTime) {
        this.endTime = endTime;
        return this;
    }

    public TripBuilder withSegments(final List<Segment> segments) {
        this.segments = segments;
        return this;
    }

    /**
     * The given set is stored as owners without copying, so later changes to it show up in built
     * trips.
     */
    public TripBuilder withOwners(final Set<String> emails) {
        this.owners = emails;
        return this;
    }

    public TripBuilder withMetadata(final Map<String, String> metadata) {
        this.metadata = metadata;
        return this;
    }

    public TripBuilder withId(final String id) {
        this.id = id;
        return this;
    }

    public TripBuilder withVersion(final Long version) {
        this.version = version;
        return this;
    }

    public TripBuilder withDateCreated(final DateTime dateCreated) {
        this.dateCreated = dateCreated;
        return this;
    }

    public TripBuilder withDateModified(final DateTime dateModified) {
        this.dateModified = dateModified;
        return this;
    }

    public TripBuilder withStartTimeZone(final TimeZone startTimeZone) {
        this.startTimeZone = startTimeZone;
        return this;
    }

    public TripBuilder withEndTimeZone(final TimeZone endTimeZone) {
        this.endTimeZone = endTimeZone;
        return this;
    }
}
