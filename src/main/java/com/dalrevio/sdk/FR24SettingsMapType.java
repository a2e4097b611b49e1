package com.dalrevio.sdk;

/**
 * The map's base layer.
 */
public enum FR24SettingsMapType {
    NORMAL, SATELLITE, HYBRID, TERRAIN
}
