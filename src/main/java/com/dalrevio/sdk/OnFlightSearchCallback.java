package com.dalrevio.sdk;

/**
 * Callback to provide a result for the selected search query
 */
public interface OnFlightSearchCallback {

    /**
     * Called when a result was found for the search query
     */
    public void onFound(String fixed);

    /**
     * Called instead of onFound when the search query fails.
     */
    public void onError(String message);

}
