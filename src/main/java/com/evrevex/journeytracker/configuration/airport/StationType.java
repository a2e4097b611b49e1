/*
 * Enumerates three station types: ORIGIN, DESTINATION and ANY.
 */
package com.evrevex.journeytracker.configuration.airport;

public enum StationType {
    ORIGIN, DESTINATION, ANY
}
