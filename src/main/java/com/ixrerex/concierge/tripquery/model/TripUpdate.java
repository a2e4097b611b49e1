/*
 * Holds field changes at three levels, trip, segment and leg, each as a mutable map of string keys
 * to string values. The getters hand out the live maps, so callers can add entries directly, and
 * the setters replace a map outright. Equality, hashing and toString cover all three maps.
 */
package com.ixrerex.concierge.tripquery.model;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.util.HashMap;
import java.util.Map;

public class TripUpdate {

    /**
     * Each map starts empty rather than null; a setter given null stores null, which equals and
     * hashCode still accept.
     */
    private Map<String, String> tripUpdates = new HashMap<String, String>();
    private Map<String, String> segmentUpdates = new HashMap<String, String>();
    private Map<String, String> legUpdates = new HashMap<String, String>();

    public TripUpdate() {

    }

    public Map<String, String> getTripUpdates() {
        return tripUpdates;
    }

    public Map<String, String> getSegmentUpdates() {
        return segmentUpdates;
    }

    public Map<String, String> getLegUpdates() {
        return legUpdates;
    }

    public void setTripUpdates(Map<String, String> tripUpdates) {
        this.tripUpdates = tripUpdates;
    }

    public void setSegmentUpdates(Map<String, String> segmentUpdates) {
        this.segmentUpdates = segmentUpdates;
    }

    public void setLegUpdates(Map<String, String> legUpdates) {
        this.legUpdates = legUpdates;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TripUpdate that = (TripUpdate) o;

        // Map equality compares entries, not insertion order or map class, so two maps holding the
        // same key and value pairs are equal.
        if (!Objects.equal(tripUpdates, that.tripUpdates)) return false;
        if (!Objects.equal(segmentUpdates, that.segmentUpdates)) return false;
        if (!Objects.equal(legUpdates, that.legUpdates)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash follows the map contents, so putting entries into a returned map after this
        // object is used as a hash key changes its hash and breaks lookups.
        return Objects.hashCode(tripUpdates, segmentUpdates, legUpdates);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("tripUpdates", tripUpdates)
                .add("segmentUpdates", segmentUpdates)
                .add("legUpdates", legUpdates)
                .toString();
    }
}
