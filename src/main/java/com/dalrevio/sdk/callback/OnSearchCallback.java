package com.dalrevio.sdk.callback;

import com.dalrevio.sdk.OnFlightSearchCallback;

/**
 * The name the SDK's public API (FR24Map's flight searches) gives {@link OnFlightSearchCallback}:
 * onFound with the flight id, or onError.
 */
public interface OnSearchCallback extends OnFlightSearchCallback {
}
