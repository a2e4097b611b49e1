/*
 * Enumerates the two flight-info search modes, pairs each with an int code, and converts in both
 * directions.
 */
package com.ixrerex.droid.easyjet.data.model;

public enum FlightInfoSearchMode {

    BY_ROUTE(0),
    BY_FLIGHT(1);

    private final int value;

    FlightInfoSearchMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The receiver is ignored, as in a static lookup. Any code other than 0 or 1 returns null, so
     * callers must null-check the result.
     */
    public FlightInfoSearchMode findByValue(int value) {
        FlightInfoSearchMode foundSearchMode = null;
        switch (value) {
            case 0:
                foundSearchMode = BY_ROUTE;
                break;
            case 1:
                foundSearchMode = BY_FLIGHT;
                break;
        }

        return foundSearchMode;
    }
}
