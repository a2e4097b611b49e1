/*
 * Enumerates flight-info search filters, pairs each with an int code, and maps a code back to its
 * constant.
 */
package com.ixrerex.droid.easyjet.data.model;

public enum FlightInfoSearchFilter {

    NONE(0),
    ARRIVALS(1),
    DEPARTURES(2);

    private final int value;

    FlightInfoSearchFilter(int value) {
        this.value = value;
    }

    /**
     * This is an instance method, so it needs some constant as a receiver, whose own value it
     * ignores. Codes other than 0, 1 or 2 fall through the switch and return null; for example,
     * findByValue(3) gives null.
     */
    public FlightInfoSearchFilter findByValue(int value) {
        FlightInfoSearchFilter foundSearchFilter = null;
        switch (value) {
            case 0:
                foundSearchFilter = NONE;
                break;
            case 1:
                foundSearchFilter = ARRIVALS;
                break;
            case 2:
                foundSearchFilter = DEPARTURES;
                break;
        }

        return foundSearchFilter;
    }
}
