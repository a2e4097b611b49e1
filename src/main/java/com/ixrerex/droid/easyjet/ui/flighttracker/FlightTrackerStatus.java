/*
 * Flight tracker statuses, each tied to a fixed numeric id from 1 to 8. `fromStatusId` maps a raw
 * id back to its constant by scanning the values, and returns null for an id with no match.
 */
package com.ixrerex.droid.easyjet.ui.flighttracker;

public enum FlightTrackerStatus {

    CANCELLED(1),
    ARRIVED_EARLY(2),
    ARRIVED(3),
    DEPARTED(4),
    ESTIMATED_ARRIVAL(5),
    ESTIMATED_DEPARTURE(6),
    ON_TIME(7),
    RESCHEDULED_TO_NEXT_DAY(8);

    private final int value;

    FlightTrackerStatus(int value) {
        this.value = value;
    }

    public String getName() {
        // Same as the constant name, since `toString` is not overridden here.
        return this.toString();
    }

    public Integer getValue() {
        return this.value;
    }

    /**
     * Linear scan over all eight constants. For example, 4 gives `DEPARTED`, while 0 or 9 give
     * null.
     */
    public static FlightTrackerStatus fromStatusId(int value) {
        FlightTrackerStatus searchedStatus = null;
        for (FlightTrackerStatus status : values()) {
            if (status.value == value) {
                searchedStatus = status;
                break;
            }
        }
        return searchedStatus;
    }
}
