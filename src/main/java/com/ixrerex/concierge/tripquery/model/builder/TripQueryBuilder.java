/*
 * Collects the three filter sets of a TripQuery through chained with methods, and build stores
 * them in a new query. Only trip filters have a varargs form; segment and leg filters take a
 * ready-made set. Sets not supplied stay as the empty HashSets created with the builder.
 */
package com.ixrerex.concierge.tripquery.model.builder;

import com.ixrerex.concierge.tripquery.model.TripFilter;
import com.ixrerex.concierge.tripquery.model.TripQuery;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class TripQueryBuilder {

    private Set<TripFilter> tripFilters = new HashSet<TripFilter>();
    private Set<TripFilter> segmentFilters = new HashSet<TripFilter>();
    private Set<TripFilter> legFilters = new HashSet<TripFilter>();

    public static TripQueryBuilder get() {
        return new TripQueryBuilder();
    }

    public TripQuery build() {
        TripQuery result = new TripQuery();
        // Passes the builder's sets themselves, so two queries built from one builder share the
        // same set objects, and adding a filter to one shows in the other.
        result.setTripFilters(tripFilters);
        result.setSegmentFilters(segmentFilters);
        result.setLegFilters(legFilters);
        return result;
    }

    public TripQueryBuilder withTripFilters(TripFilter ... tripFilters) {
        // Wraps the varargs in a HashSet, so filters equal by key and matcher collapse: two
        // "startTime" IN filters with different values keep only the first.
        return withTripFilters(new HashSet<TripFilter>(Arrays.asList(tripFilters)));
    }

    public TripQueryBuilder withTripFilters(Set<TripFilter> tripFilters) {
        this.tripFilters = tripFilters;
        return this;
    }

    public TripQueryBuilder withSegmentFilters(Set<TripFilter> segmentFilters) {
        this.segmentFilters = segmentFilters;
        return this;
    }

    public TripQueryBuilder withLegFilters(Set<TripFilter> legFilters) {
        this.legFilters = legFilters;
        return this;
    }
}
