/*
 * Holds estimated, real and scheduled groups of int arrival and departure times, with getters that
 * return 0 when a group is missing.
 */
package com.dalrevio.sdk.internal.entity;

public class CabDataTime {
    public CabDataFlightTimes estimated;
    public CabDataFlightTimes real;
    public CabDataFlightTimes scheduled;

    public class CabDataFlightTimes {
        public int arrival;
        public int departure;
    }

    /**
     * This is the only getter that also clamps: an estimated arrival of 0 or below returns 0, so
     * -30 becomes 0 while 1200 stays 1200.
     */
    public int getArrivalTimeEstimated() {
        CabDataFlightTimes cabDataFlightTimes = this.estimated;
        if (cabDataFlightTimes == null) {
            return 0;
        }
        int arrival = cabDataFlightTimes.arrival;
        if (arrival > 0) {
            return arrival;
        }
        return 0;
    }

    /**
     * The real and scheduled getters pass the stored value through unchanged, negatives included;
     * they return 0 only for a missing group or a stored 0.
     */
    public int getArrivalTimeReal() {
        CabDataFlightTimes cabDataFlightTimes = this.real;
        if (cabDataFlightTimes != null) {
            return cabDataFlightTimes.arrival;
        }
        return 0;
    }

    public int getArrivalTimeScheduled() {
        CabDataFlightTimes cabDataFlightTimes = this.scheduled;
        if (cabDataFlightTimes != null) {
            return cabDataFlightTimes.arrival;
        }
        return 0;
    }

    public int getDepartureTimeReal() {
        CabDataFlightTimes cabDataFlightTimes = this.real;
        if (cabDataFlightTimes != null) {
            return cabDataFlightTimes.departure;
        }
        return 0;
    }

    public int getDepartureTimeScheduled() {
        CabDataFlightTimes cabDataFlightTimes = this.scheduled;
        if (cabDataFlightTimes != null) {
            return cabDataFlightTimes.departure;
        }
        return 0;
    }
}
