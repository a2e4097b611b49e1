/*
 * Groups filters at three levels, trip, segment and leg, each as a set of TripFilter. The three
 * lookup methods find the values of the first filter in one set whose key matches, returning an
 * empty list when the set is null or empty or nothing matches. Equality and hashing cover all
 * three sets, so they inherit TripFilter's rule of comparing only key and matcher.
 */
package com.ixrerex.concierge.tripquery.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.data.annotation.Transient;

public class TripQuery implements Serializable {

    /**
     * Each set starts empty rather than null; the setters can still store null, which filterValues
     * treats the same as an empty set.
     */
    private Set<TripFilter> tripFilters = new HashSet<TripFilter>();
    private Set<TripFilter> segmentFilters = new HashSet<TripFilter>();
    private Set<TripFilter> legFilters = new HashSet<TripFilter>();

    public Set<TripFilter> getTripFilters() {
        return tripFilters;
    }

    public void setTripFilters(Set<TripFilter> tripFilters) {
        this.tripFilters = tripFilters;
    }

    public Set<TripFilter> getSegmentFilters() {
        return segmentFilters;
    }

    public void setSegmentFilters(Set<TripFilter> segmentFilters) {
        this.segmentFilters = segmentFilters;
    }

    public Set<TripFilter> getLegFilters() {
        return legFilters;
    }

    public void setLegFilters(Set<TripFilter> legFilters) {
        this.legFilters = legFilters;
    }

    @JsonIgnore
    @Transient
    public List<String> getLegFilterValuesForKey(String key) {
        // Each lookup only chooses which set to search; @JsonIgnore and @Transient keep these
        // methods out of Jackson output and Spring Data mapping.
        return filterValues(key, legFilters);
    }

    @JsonIgnore
    @Transient
    public List<String> getSegmentFilterValuesForKey(String key) {
        return filterValues(key, segmentFilters);
    }

    @JsonIgnore
    @Transient
    public List<String> getTripFilterValuesForKey(String key) {
        return filterValues(key, tripFilters);
    }

    private List<String> filterValues(final String key, final Set<TripFilter> filters) {
        // CollectionUtils.isEmpty is true for both null and empty sets, so neither reaches the
        // iteration below.
        if (CollectionUtils.isEmpty(filters)) {
            return Collections.emptyList();
        }

        // firstMatch returns the first filter in the set's iteration order. Since filters with the
        // same key but different matchers are distinct set members, a set holding "startTime" GT
        // and "startTime" LT can return either one's values.
        final Optional<TripFilter> match = FluentIterable.from(filters).firstMatch(new Predicate<TripFilter>() {
            @Override
            public boolean apply(TripFilter filter) {
                // Calls equals on the argument, so a null key throws NullPointerException, while a
                // filter whose own key is null simply never matches.
                return key.equals(filter.getKey());
            }
        });
        // Returns the matched filter's own values list, not a copy, and it is null if that
        // filter's values were never set.
        return match.isPresent() ? match.get().getValues() : Collections.<String>emptyList();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TripQuery tripQuery = (TripQuery) o;

        // Set equality relies on TripFilter.equals, so two queries whose filters differ only in
        // values compare equal.
        if (!Objects.equal(tripFilters, tripQuery.tripFilters)) return false;
        if (!Objects.equal(segmentFilters, tripQuery.segmentFilters)) return false;
        if (!Objects.equal(legFilters, tripQuery.legFilters)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(tripFilters, segmentFilters, legFilters);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("tripFilters", tripFilters)
                .add("segmentFilters", segmentFilters)
                .add("legFilters", legFilters)
                .toString();
    }

}
