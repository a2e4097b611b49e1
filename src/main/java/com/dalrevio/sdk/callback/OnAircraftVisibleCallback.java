package com.dalrevio.sdk.callback;

/**
 * The name the SDK's public API (FR24Map.showFlight) gives {@link com.dalrevio.sdk.OnAircraftVisibleCallback}:
 * the same two calls, so one type serves both.
 */
public interface OnAircraftVisibleCallback extends com.dalrevio.sdk.OnAircraftVisibleCallback {
}
