package com.evrevex.journeytracker.configuration.window;

/**
 * This enum represents the units of time by which a time duration can be measured during the time
 * window configuration definition
 */
public enum UnitOfTime {
    /**
     * Each constant needs a case in Duration.getPeriod, which throws for an unmapped unit.
     */
    DAY,
    HOUR,
    MINUTE,
    SECOND
}
