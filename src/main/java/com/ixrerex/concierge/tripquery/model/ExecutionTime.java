/*
 * Holds a time offset and a location reference as six mutable, nullable fields with no validation
 * or computation of its own. Equality and hashing cover all six fields.
 */
package com.ixrerex.concierge.tripquery.model;

import com.google.common.base.Objects;

import java.io.Serializable;

public class ExecutionTime implements Serializable {

    private String timeReference;
    private String timeDirection;
    /**
     * Integer rather than int, so both this field and timeUnit can stay null when unset, and a new
     * instance has every field null.
     */
    private Integer timeDifference;
    private Integer timeUnit;
    private String locationReference;
    private String locationDirection;

    public String getTimeReference() {
        return timeReference;
    }

    public void setTimeReference(String timeReference) {
        this.timeReference = timeReference;
    }

    public String getTimeDirection() {
        return timeDirection;
    }

    public void setTimeDirection(String timeDirection) {
        this.timeDirection = timeDirection;
    }

    public Integer getTimeDifference() {
        return timeDifference;
    }

    public void setTimeDifference(Integer timeDifference) {
        this.timeDifference = timeDifference;
    }

    public Integer getTimeUnit() {
        return timeUnit;
    }

    public void setTimeUnit(Integer timeUnit) {
        this.timeUnit = timeUnit;
    }

    public String getLocationReference() {
        return locationReference;
    }

    public void setLocationReference(String locationReference) {
        this.locationReference = locationReference;
    }

    public String getLocationDirection() {
        return locationDirection;
    }

    public void setLocationDirection(String locationDirection) {
        this.locationDirection = locationDirection;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ExecutionTime that = (ExecutionTime) o;

        // Guava Objects.equal treats two nulls as equal and a null against a value as unequal, so
        // partly filled instances compare field by field without throwing.
        if (!Objects.equal(timeReference, that.timeReference)) return false;
        if (!Objects.equal(timeDirection, that.timeDirection)) return false;
        if (!Objects.equal(timeDifference, that.timeDifference)) return false;
        if (!Objects.equal(timeUnit, that.timeUnit)) return false;
        if (!Objects.equal(locationReference, that.locationReference)) return false;
        if (!Objects.equal(locationDirection, that.locationDirection)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields equals compares; changing any of them through a setter after
        // the object is placed in a hash-based set or map changes its hash, and lookups will no
        // longer find it.
        return Objects.hashCode(timeReference, timeDirection, timeDifference, timeUnit, locationReference, locationDirection);
    }
}
