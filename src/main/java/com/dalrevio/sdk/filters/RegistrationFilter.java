package com.dalrevio.sdk.filters;

/**
 * The registration kind of flight filter that FR24Map.setFilter takes.
 */
public class RegistrationFilter extends FlightFilter {
}
