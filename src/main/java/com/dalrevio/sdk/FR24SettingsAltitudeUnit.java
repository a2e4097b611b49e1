package com.dalrevio.sdk;

/**
 * The unit the flight info box gives altitudes in.
 */
public enum FR24SettingsAltitudeUnit {
    FEET, METERS
}
