package com.dalrevio.sdk.filters;

/**
 * The aircraft kind of flight filter that FR24Map.setFilter takes.
 */
public class AircraftFilter extends FlightFilter {
}
