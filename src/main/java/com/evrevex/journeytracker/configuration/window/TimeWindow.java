package com.evrevex.journeytracker.configuration.window;

/**
 * One window of a TimeWindowGroup: a start and an end relative to the flight's schedule.
 */
public class TimeWindow extends BaseTimeWindow {

    private static final long serialVersionUID = 1L;
}
