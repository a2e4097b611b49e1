package com.dalrevio.sdk.callback;

import androidx.annotation.Nullable;

import com.dalrevio.sdk.entity.FR24Flight;

/**
 * A callback to listen to flight updates.
 */
public interface OnFlightUpdate {

    /**
     * Called when a flight is updated.
     *
     * @param flight the flight updated.
     */
    void onUpdate(@Nullable FR24Flight flight);

}
