/*
 * Holds the string values compared with Seat.getSeatBand to tell extra-legroom seats from ordinary
 * seats.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.view;

/**
 * Seat Band constants
 */
public final class SeatBand {

    public static final String NONE = "NONE";
    public static final String EXTRA_LEG_ROOM = "EXTRA_LEG_ROOM";

    private SeatBand() {
        // prevent instantiation
    }

}
