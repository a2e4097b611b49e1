package com.evrevex.journeytracker.configuration.window;

/**
 * Denotes a milestone of a Flight Schedule
 */
public enum FlightScheduleMilestone {
    STD, /* scheduled-time-of-departure */
    ETD, /* estimated-time-of-departure */
    ATD, /* actual-time-of-departure */
    STA, /* scheduled-time-of-arrival */
    ETA, /* estimated-time-of-arrival */
    ATA, /* actual-time-of-arrival */
    /**
     * Time the booking was cancelled, not a scheduled, estimated or actual flight time.
     */
    TIME_OF_CANCELLATION
}
