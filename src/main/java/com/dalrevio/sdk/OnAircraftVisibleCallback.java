package com.dalrevio.sdk;

/**
 * Callback to determine if the selected aircraft was found on the map
 */
public interface OnAircraftVisibleCallback {

    /**
     * Called when the selected aircraft is visible on the map
     */
    public void onAircraftVisible();

    /**
     * Called when the selected aircraft could not be shown
     */
    public void onError(String message);
}
