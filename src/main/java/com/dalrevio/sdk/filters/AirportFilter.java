package com.dalrevio.sdk.filters;

/**
 * The airport kind of flight filter that FR24Map.setFilter takes.
 */
public class AirportFilter extends FlightFilter {
}
