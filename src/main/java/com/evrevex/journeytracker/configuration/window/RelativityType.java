/*
 * Direction in which RelativeTime shifts a milestone: BEFORE subtracts the total period, and AFTER
 * adds it.
 */
package com.evrevex.journeytracker.configuration.window;

public enum RelativityType {
    BEFORE,
    AFTER
}
