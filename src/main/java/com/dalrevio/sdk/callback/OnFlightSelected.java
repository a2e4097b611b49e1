package com.dalrevio.sdk.callback;

import androidx.annotation.NonNull;

import com.dalrevio.sdk.entity.FR24Flight;

/**
 * A listener to get notified when a flight is selected.
 */
public interface OnFlightSelected {

    /**
     * Called when a flight is selected.
     *
     * @param flight the selected flight.
     */
    void onFlightSelected(@NonNull FR24Flight flight);

    /**
     * Called when the selected flight is deselected.
     */
    void onFlightDeselected();

}
