package com.dalrevio.sdk.filters;

/**
 * The airline kind of flight filter that FR24Map.setFilter takes.
 */
public class AirlineFilter extends FlightFilter {
}
