package com.dalrevio.sdk.filters;

/**
 * A filter on the flights the map shows; FR24Map.setFilter sets one of each kind and
 * getEnabledFilters lists those set.
 */
public abstract class FlightFilter {
}
