/*
 * Result callback for a single flight lookup, giving either the flight data or an error message.
 */
package com.dalrevio.sdk.internal;

import com.dalrevio.sdk.internal.entity.FlightData;

public interface FR24Proxy$FR24ProxyInternal$GetFlightCallback {
    public void onFlightFound(FlightData flight);

    public void onError(String message);
}
