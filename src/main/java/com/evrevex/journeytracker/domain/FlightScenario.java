package com.evrevex.journeytracker.domain;

import com.evrevex.journeytracker.configuration.scenario.Scenario;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Bundles a booking, a flight and a scenario into one serializable value. The shorter constructors
 * delegate to the Lombok all-arguments constructor and leave the omitted parts null.
 */
@Data
@AllArgsConstructor
public class FlightScenario implements Serializable {

    private static final long serialVersionUID = -8245296425108983139L;

    private Booking booking;
    private Flight flight;
    private Scenario scenario;

    public FlightScenario() {
        this(null, null, null);
    }

    public FlightScenario(Booking booking) {
        this(booking, null, null);
    }

    public FlightScenario(Booking booking, Flight flight) {
        this(booking, flight, null);
    }
}
