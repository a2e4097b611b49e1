package com.dalrevio.sdk.entity;

import com.dalrevio.sdk.internal.entity.FlightData;

/**
 * The flight the radar has selected or updated, as the SDK hands it to the app's callbacks.
 */
public class FR24Flight {
    private final FlightData flightData;

    public FR24Flight(FlightData flightData) {
        this.flightData = flightData;
    }
}
