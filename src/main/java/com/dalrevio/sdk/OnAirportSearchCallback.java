package com.dalrevio.sdk;

import com.dalrevio.sdk.internal.entity.AirportData;

/**
 * Callback to provide an Airport for the selected search query
 */
public interface OnAirportSearchCallback {

    /**
     * Called when an airport was found for the search query
     */
    public void onAirportFound(AirportData airData);

}
