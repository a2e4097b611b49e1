package com.dalrevio.sdk.callback;

/**
 * Handed to FR24Map.updateAirportDatabase, which may be given null.
 */
public interface OnAirportsUpdate {
}
