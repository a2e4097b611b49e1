package com.ixrerex.concierge.trips.model;

import com.google.common.base.Objects;
import com.google.common.base.MoreObjects;

/**
 * Represents time zone and the method it was calculated.
 */
public class TimeZone {

    /**
     * The identifier of the time zone as seen on the {@link java.util.TimeZone} model.
     */
    private String timeZoneId;

    /**
     * Name of the time zone.
     */
    private String name;

    /**
     * Type of evaluation done to calculate a time zone.
     */
    private TimeZoneEvaluationType evaluationType;

    /**
     * This class shares its simple name with java.util.TimeZone. Code in this package that names
     * TimeZone without qualification gets this class.
     */
    public String getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TimeZoneEvaluationType getEvaluationType() {
        return evaluationType;
    }

    public void setEvaluationType(TimeZoneEvaluationType evaluationType) {
        this.evaluationType = evaluationType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TimeZone timeZone = (TimeZone) o;
        // All three fields must match, and hashCode hashes the same three.
        return Objects.equal(timeZoneId, timeZone.timeZoneId) &&
                Objects.equal(name, timeZone.name) &&
                Objects.equal(evaluationType, timeZone.evaluationType);
    }

    @Override
    public int hashCode() {
        // Keep this list in step with equals. Changing a field while the object is in a hashed
        // collection makes it unfindable there.
        return Objects.hashCode(timeZoneId, name, evaluationType);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("timeZoneId", timeZoneId)
                .add("name", name)
                .add("evaluationType", evaluationType != null ? evaluationType.name() : "")
                .toString();
    }

    /**
     * Type of evaluation done to calculate a time zone.
     */
    public static enum TimeZoneEvaluationType {
        GEOLOCATION,
        CITY,
        COUNTRY,
        APPROXIMATION
    }
}
