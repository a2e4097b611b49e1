package com.dalrevio.sdk;

/**
 * The unit the flight info box gives speeds in.
 */
public enum FR24SettingsSpeedUnit {
    KNOTS, KPH, MPH
}
