/*
 * Trip is the MongoDB document for one trip in the "trips" collection. It holds a title, an
 * externally supplied providedId, start and end instants with their time zones, a set of owners, a
 * list of segments that nest legs, and string metadata. Spring Data maps its fields, assigns id
 * and version, fills the two audit dates, and maintains the indexes declared below. Jackson
 * serializes it through its getters, which adds two read-only local-time views. Equality and
 * hashing cover the business fields and leave the audit dates out.
 */
package com.ixrerex.concierge.trips.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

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
 * Every index path except the top-level start and end times reaches into the segments array or its
 * nested legs array, so those indexes are multikey. A trip gets one entry per segment or leg
 * value, and a range query on any single segment's or leg's start time can match the whole trip.
 * Only search_trip_idx is sparse, so trips lacking all three of its fields are left out of it.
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
    // Spring Data increments this on each save and rejects a save whose version no longer matches
    // the stored one. A caller must therefore save the object with the version it loaded.
    @Version
    private Long version;
    private String title;
    // While this unique index exists, MongoDB refuses a second trip with the same providedId. The
    // index is not sparse, so a missing providedId counts as null, and only one trip may lack it.
    @Indexed(name = "providedId", unique = true)
    private String providedId;
    private DateTime startTime;
    private TimeZone startTimeZone;
    private DateTime endTime;
    private TimeZone endTimeZone;
    // Spring Data auditing fills this when auditing is enabled: dateCreated on the first save and
    // dateModified on every save.
    @CreatedDate
    private DateTime dateCreated;
    @LastModifiedDate
    private DateTime dateModified;

    // Indexing a set gives one index entry per owner, so a match on any single owner can use the
    // index.
    @Indexed(name = "owners_idx", unique = false)
    private Set<String> owners = new HashSet<>();
    // The collection fields start empty, but their setters store whatever reference they are
    // given, null included, without copying.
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

    public DateTime getStartTime() {
        return startTime;
    }

    public void setStartTime(DateTime startTime) {
        this.startTime = startTime;
    }

    public DateTime getEndTime() {
        return endTime;
    }

    public void setEndTime(DateTime endTime) {
        this.endTime = endTime;
    }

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

    public DateTime getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(DateTime dateCreated) {
        this.dateCreated = dateCreated;
    }

    public DateTime getDateModified() {
        return dateModified;
    }

    public void setDateModified(DateTime dateModified) {
        this.dateModified = dateModified;
    }

    // READ_ONLY makes Jackson write this property in output but ignore it on input, so it is
    // recomputed from startTime on each call.
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    public LocalDateTime getStartTimeLocal() {
        return toLocalTime(startTime);
    }

    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    public LocalDateTime getEndTimeLocal() {
        return toLocalTime(endTime);
    }

    // toLocalDateTime keeps the wall-clock fields of the DateTime's own zone and drops the offset.
    // For example, 09:30 at +02:00 becomes 09:30, not the UTC 07:30. A null input gives null.
    private LocalDateTime toLocalTime(DateTime dateTime) {
        return dateTime == null ? null : dateTime.toLocalDateTime();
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

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The exact class comparison means an instance of a subclass never equals a plain Trip.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Trip test = (Trip) o;
        // The audit dates are excluded, so copies differing only in when they were saved compare
        // equal. Version is included, so one trip before and after a save does not.
        return Objects.equal(id, test.id) &&
                Objects.equal(version, test.version) &&
                Objects.equal(title, test.title) &&
                Objects.equal(providedId, test.providedId) &&
                Objects.equal(startTime, test.startTime) &&
                Objects.equal(endTime, test.endTime) &&
                Objects.equal(startTimeZone, test.startTimeZone) &&
                Objects.equal(endTimeZone, test.endTimeZone) &&
                Objects.equal(owners, test.owners) &&
                Objects.equal(segments, test.segments) &&
                Objects.equal(metadata, test.metadata);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares. Because every field is mutable,
        // changing one while the trip sits in a hash-based set or map key changes its hash.
        return Objects.hashCode(id, version, title, providedId, startTime, startTimeZone, endTime, endTimeZone, owners, segments, metadata);
    }

    @Override
    public String toString() {
        // Unlike equals and hashCode, this output includes dateCreated and dateModified.
        return MoreObjects.toStringHelper(this)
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
