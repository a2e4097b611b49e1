package com.dalrevio.sdk.callback;

/**
 * Handed to FR24Map.setOnMapClickListener; the SDK keeps it for the map it shows.
 */
public interface OnMapClickListener {
}
