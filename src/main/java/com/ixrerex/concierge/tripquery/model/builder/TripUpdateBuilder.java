/*
 * Collects the three update maps of a TripUpdate through chained with methods, and build stores
 * them in a new TripUpdate. Maps not supplied stay as the empty HashMaps created with the builder.
 */
package com.ixrerex.concierge.tripquery.model.builder;

import com.ixrerex.concierge.tripquery.model.TripUpdate;

import java.util.HashMap;
import java.util.Map;

public class TripUpdateBuilder {

    private Map<String, String> tripUpdates = new HashMap<String, String>();
    private Map<String, String> segmentUpdates = new HashMap<String, String>();
    private Map<String, String> legUpdates = new HashMap<String, String>();

    /**
     * Private, so instances are only made through get().
     */
    private TripUpdateBuilder() {

    }

    public static TripUpdateBuilder get() {
        return new TripUpdateBuilder();
    }

    public TripUpdate build() {
        TripUpdate tripUpdate = new TripUpdate();
        // The maps are passed by reference, so every TripUpdate built from this builder shares
        // them with the builder and with each other.
        tripUpdate.setTripUpdates(tripUpdates);
        tripUpdate.setSegmentUpdates(segmentUpdates);
        tripUpdate.setLegUpdates(legUpdates);
        return tripUpdate;
    }

    public TripUpdateBuilder withTripUpdates(Map<String, String> tripUpdates) {
        // Stores the caller's map as given, including null; later changes the caller makes to that
        // map appear in every TripUpdate built from it.
        this.tripUpdates = tripUpdates;
        return this;
    }

    public TripUpdateBuilder withSegmentUpdates(Map<String, String> segmentUpdates) {
        this.segmentUpdates = segmentUpdates;
        return this;
    }

    public TripUpdateBuilder withLegUpdates(Map<String, String> legUpdates) {
        this.legUpdates = legUpdates;
        return this;
    }
}
