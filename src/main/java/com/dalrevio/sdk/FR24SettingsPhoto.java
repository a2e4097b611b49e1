package com.dalrevio.sdk;

/**
 * Which aircraft picture the flight info box shows.
 */
public enum FR24SettingsPhoto {
    JETPHOTOS, SIDEVIEW, CUSTOMVIEW
}
