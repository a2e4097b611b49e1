/*
 * Pairs a field key with string values and a MatcherType, and converts them for Mongo queries.
 * Keys in a fixed set of four are time filters: their Mongo key gains a ".dateTime" suffix and
 * each value is parsed into a java.util.Date. Equality, hashing and ordering use only key and
 * matcher, never values, which decides which filters survive in the HashSets of TripQuery.
 */
package com.ixrerex.concierge.tripquery.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableSet;

import org.joda.time.DateTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class TripFilter implements Serializable, Comparable<TripFilter> {

    /**
     * The four keys that make isTimeFilter true; matching is exact and case-sensitive.
     */
    private final static Set<String> TIME_FILTER_KEYS = ImmutableSet.copyOf(new String[]{"startTime", "endTime", "originalLeg.startTime", "originalLeg.endTime"});
    private String key;
    private List<String> values;
    /**
     * Defaults to IN for the no-arg constructor and setter-based filling; the two-argument
     * constructor passes IN explicitly.
     */
    private MatcherType matcher = MatcherType.IN;

    public TripFilter() {
        super();
    }

    public TripFilter(String key, String... values) {
        this(key, MatcherType.IN, values);
    }

    public TripFilter(String key, MatcherType matcher, String... values) {
        this.key = key;
        this.matcher = matcher;
        // Arrays.asList gives a fixed-size list backed by the varargs array, so add or remove on
        // the returned values throws UnsupportedOperationException; passing no values gives an
        // empty list.
        this.values = Arrays.asList(values);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    @JsonIgnore
    public boolean isTimeFilter() {
        return TIME_FILTER_KEYS.contains(key);
    }

    @JsonIgnore
    public String getKeyForMongo() {
        // For example "startTime" becomes "startTime.dateTime" and "originalLeg.endTime" becomes
        // "originalLeg.endTime.dateTime"; any other key is returned unchanged.
        return isTimeFilter() ? key + ".dateTime" : key;
    }

    @JsonIgnore
    public List<? extends Object> getValuesForMongo() {
        if (isTimeFilter()) {
            List<Object> valuesForMongo = new ArrayList<Object>();
            // Each value is parsed as a date and time. A null values list throws
            // NullPointerException here.
            for (String value : values) {
                valuesForMongo.add(DateTime.parse(value).toDate());
            }
            return valuesForMongo;
        } else {
            // Non-time filters return the values field itself, not a copy.
            return values;
        }
    }

    public MatcherType getMatcher() {
        return matcher;
    }

    public void setMatcher(MatcherType matcher) {
        this.matcher = matcher;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TripFilter that = (TripFilter) o;

        // Values are left out, so two filters with the same key and matcher but different values
        // are equal; adding both to a HashSet keeps only the first.
        if (!Objects.equal(key, that.key)) return false;
        if (!Objects.equal(matcher, that.matcher)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key, matcher);
    }

    @Override
    public int compareTo(final TripFilter otherFilter) {
        // Orders by key, then by matcher declaration order, so "endTime" GT sorts before
        // "startTime" IN, and GT before LT on the same key; a null key on this filter throws
        // NullPointerException.
        return ComparisonChain.start().compare(key, otherFilter.key).compare(matcher, otherFilter.matcher).result();
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("key", key).add("values", values).add("matcher", matcher).toString();
    }
}
