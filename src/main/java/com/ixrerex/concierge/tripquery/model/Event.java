/*
 * Carries one event as a code string plus an optional TripUpdate and TripQuery, filled through
 * setters or EventBuilder.build. Equality, hashing and toString all read all three fields, so two
 * events are equal only when their codes match and their update and query objects are equal by
 * their own equals methods.
 */
package com.ixrerex.concierge.tripquery.model;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class Event {

    /**
     * A fixed event code value; nothing in this class checks eventCode against it, so any string
     * may be stored.
     */
    public static final String TRIP_CHANGE = "trip.changed";

    private String eventCode;
    private TripUpdate tripUpdate;
    private TripQuery tripQuery;

    public Event() {
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public TripUpdate getTripUpdate() {
        return tripUpdate;
    }

    public void setTripUpdate(TripUpdate tripUpdate) {
        this.tripUpdate = tripUpdate;
    }

    public TripQuery getTripQuery() {
        return tripQuery;
    }

    public void setTripQuery(TripQuery tripQuery) {
        this.tripQuery = tripQuery;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Event event = (Event) o;

        if (!Objects.equal(eventCode, event.eventCode)) return false;
        if (!Objects.equal(tripUpdate, event.tripUpdate)) return false;
        if (!Objects.equal(tripQuery, event.tripQuery)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares, so equal events always share a hash code.
        return Objects.hashCode(eventCode, tripUpdate, tripQuery);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("eventCode", eventCode)
                .add("tripUpdate", tripUpdate)
                .add("tripQuery", tripQuery)
                .toString();
    }
}
