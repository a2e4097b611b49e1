/*
 * TimeZoneBuilder sets a time zone's id, display name and evaluation type through chained calls,
 * and build copies all three values, with any unset ones as null, into a new TimeZone.
 */
package com.ixrerex.concierge.trips.model.builder;

import com.ixrerex.concierge.trips.model.TimeZone;

public class TimeZoneBuilder {

    private String timeZoneId;
    private String name;
    /**
     * This field uses the enum nested in TimeZone. A null value goes to setEvaluationType
     * unchanged.
     */
    private TimeZone.TimeZoneEvaluationType evaluationType;

    public static TimeZoneBuilder get() {
        return new TimeZoneBuilder();
    }

    public TimeZone build() {
        final TimeZone timeZone = new TimeZone();
        timeZone.setTimeZoneId(timeZoneId);
        timeZone.setName(name);
        timeZone.setEvaluationType(evaluationType);
        return timeZone;
    }

    public TimeZoneBuilder withTimeZoneId(final String timeZoneId) {
        this.timeZoneId = timeZoneId;
        return this;
    }

    public TimeZoneBuilder withName(final String name) {
        this.name = name;
        return this;
    }

    public TimeZoneBuilder withEvaluationType(final TimeZone.TimeZoneEvaluationType evaluationType) {
        this.evaluationType = evaluationType;
        return this;
    }
}
