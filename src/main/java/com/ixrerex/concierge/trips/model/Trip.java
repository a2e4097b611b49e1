package com.ixrerex.concierge.trips.model;

import annotation.ComputedProperty;

import common.ObjectSupport;
import common.ToStringSupport;

import time.DateTimeValue;
import time.LocalDateTimeValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.Id;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.annotation.Version;
import org.springframework.data.mongodb.core.index.CompoundIndex;
import org.springframework.data.mongodb.core.index.CompoundIndexes;
import org.springframework.data.mongodb.core.index.Indexed;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Stored in the "trips" MongoDB collection. The index paths use dotted names into the nested
 * segments, legs, start points and start times. Renaming any of those fields in the nested classes
 * changes the stored paths, so the matching index definition here must change with it.
 */
@Document(collection = "trips")
@CompoundIndexes(value = {
        @CompoundIndex(name = "search_trip_idx", def = "{'segments.legs.vendorLegNumber':1, 'segments.legs.startPoint.shortName':1, 'segments.legs.startTime.dateTime':1}", unique = false, sparse = true),
        @CompoundIndex(name = "startTime_idx", def = "{'startTime.dateTime':1}", unique = false, sparse = false),
        @CompoundIndex(name = "endTime_idx", def = "{'endTime.dateTime':1}", unique = false, sparse = false),
        @CompoundIndex(name = "startTime_endTime_idx", def = "{'startTime.dateTime':1, 'endTime.dateTime':1}", unique = false, sparse = false),
        @CompoundIndex(name = "segments_startTime_idx", def = "{'segments.startTime.dateTime':1}", unique = false, sparse = false),
        @CompoundIndex(name = "segments_endTime_idx", def = "{'segments.endTime.dateTime':1}", unique = false, sparse = false),
        @CompoundIndex(name = "segments_legs_startTime_idx", def = "{'segments.legs.startTime.dateTime':1}", unique = false, sparse = false),
        @CompoundIndex(name = "segments_legs_originalLeg_startTime_idx", def = "{'segments.legs.originalLeg.startTime.dateTime':1}", unique = false, sparse = false)
}
)
public class Trip {

    @Id
    private String id;
    // Spring Data optimistic locking. A null version marks a new document, and each save bumps the
    // number. Saving a copy whose version is stale fails instead of overwriting.
    @Version
    private Long version;
    private String title;
    // Unique across all trips, so a second trip with the same providedId cannot be stored. The
    // index is not sparse, so MongoDB counts a missing providedId as null, and only one trip may
    // lack it.
    @Indexed(name = "providedId", unique = true)
    private String providedId;
    private DateTimeValue startTime;
    private TimeZone startTimeZone;
    private DateTimeValue endTime;
    private TimeZone endTimeZone;
    // The creation and modification stamps are kept out of equals and hashCode but appear in
    // toString.
    @CreatedDate
    private DateTimeValue dateCreated;
    @LastModifiedDate
    private DateTimeValue dateModified;

    // Owners is a set, so MongoDB builds a multikey index with one entry per owner.
    @Indexed(name = "owners_idx", unique = false)
    private Set<String> owners = new HashSet<>();
    private List<Segment> segments = new ArrayList<>();
    private Map<String, String> metadata = new HashMap<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProvidedId() {
        return providedId;
    }

    public void setProvidedId(String providedId) {
        this.providedId = providedId;
    }

    public DateTimeValue getStartTime() {
        return startTime;
    }

    public void setStartTime(DateTimeValue startTime) {
        this.startTime = startTime;
    }

    public DateTimeValue getEndTime() {
        return endTime;
    }

    public void setEndTime(DateTimeValue endTime) {
        this.endTime = endTime;
    }

    // Returns the live set, so changes made through it change this trip.
    public Set<String> getOwners() {
        return owners;
    }

    public void setOwners(Set<String> owners) {
        this.owners = owners;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public void setSegments(List<Segment> segments) {
        this.segments = segments;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    public void setMetadata(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public DateTimeValue getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(DateTimeValue dateCreated) {
        this.dateCreated = dateCreated;
    }

    public DateTimeValue getDateModified() {
        return dateModified;
    }

    public void setDateModified(DateTimeValue dateModified) {
        this.dateModified = dateModified;
    }

    // Null when startTime is null.
    @ComputedProperty
    public LocalDateTimeValue getStartTimeLocal() {
        return toLocalTime(startTime);
    }

    // Null when endTime is null.
    @ComputedProperty
    public LocalDateTimeValue getEndTimeLocal() {
        return toLocalTime(endTime);
    }

    // Passes null through instead of throwing, so a trip with no times still gives null local
    // values.
    private LocalDateTimeValue toLocalTime(DateTimeValue dateTime) {
        return dateTime == null ? null : dateTime.toLocal();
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

    // Only an exact Trip class matches, never a subclass. Version takes part, so the same trip
    // before and after a save compares unequal.
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Trip test = (Trip) o;
        return ObjectSupport.equal(id, test.id) &&
                ObjectSupport.equal(version, test.version) &&
                ObjectSupport.equal(title, test.title) &&
                ObjectSupport.equal(providedId, test.providedId) &&
                ObjectSupport.equal(startTime, test.startTime) &&
                ObjectSupport.equal(endTime, test.endTime) &&
                ObjectSupport.equal(startTimeZone, test.startTimeZone) &&
                ObjectSupport.equal(endTimeZone, test.endTimeZone) &&
                ObjectSupport.equal(owners, test.owners) &&
                ObjectSupport.equal(segments, test.segments) &&
                ObjectSupport.equal(metadata, test.metadata);
    }

    // Must hash the same fields that equals compares. The audit dates stay out of both.
    @Override
    public int hashCode() {
        return ObjectSupport.hash(id, version, title, providedId, startTime, startTimeZone, endTime, endTimeZone, owners, segments, metadata);
    }

    @Override
    public String toString() {
        return ToStringSupport.toStringHelper(this)
                .add("id", id)
                .add("version", version)
                .add("title", title)
                .add("providedId", providedId)
                .add("startTime", startTime)
                .add("startTimeZone", startTimeZone)
                .add("endTime", endTime)
                .add("endTimeZone", endTimeZone)
                .add("owners", owners)
                .add("segments", segments)
                .add("metadata", metadata)
                .add("dateCreated", dateCreated)
                .add("dateModified", dateModified)
                .toString();
    }
}
