/*
 * Collects an event code, TripUpdate and TripQuery through chained with methods, then build copies
 * them into a new Event. Any value not set stays null in the built event.
 */
package com.ixrerex.concierge.tripquery.model.builder;

import com.ixrerex.concierge.tripquery.model.Event;
import com.ixrerex.concierge.tripquery.model.TripQuery;
import com.ixrerex.concierge.tripquery.model.TripUpdate;

public class EventBuilder {

    private String eventCode;
    private TripUpdate tripUpdate;
    private TripQuery tripQuery;

    /**
     * Private, so instances are only made through get().
     */
    private EventBuilder() {
    }

    public static EventBuilder get() {
        return new EventBuilder();
    }

    public Event build() {
        // Each call makes a new Event, but repeated builds share the same TripUpdate and TripQuery
        // references.
        Event event = new Event();
        event.setEventCode(eventCode);
        event.setTripUpdate(tripUpdate);
        event.setTripQuery(tripQuery);
        return event;
    }

    public EventBuilder withEventCode(String eventCode) {
        this.eventCode = eventCode;
        return this;
    }

    public EventBuilder withTripUpdate(TripUpdate tripUpdate) {
        this.tripUpdate = tripUpdate;
        return this;
    }

    public EventBuilder withTripQuery(TripQuery tripQuery) {
        this.tripQuery = tripQuery;
        return this;
    }

}
