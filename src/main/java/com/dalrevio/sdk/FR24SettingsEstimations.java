package com.dalrevio.sdk;

/**
 * How long a flight that left coverage is still drawn at its estimated position.
 */
public enum FR24SettingsEstimations {
    MIN_240
}
