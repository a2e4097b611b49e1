/*
 * Holds string constants for seat categories and markers; HIDDEN is lowercase and RESTRICTED_TAG
 * is private.
 */
package com.ixrerex.droid.easyjet.data.model;

public final class SeatKt {

    public static final String EXTRA_LEG_ROOM = "EXTRA_LEG_ROOM";
    public static final String UP_FRONT = "UP_FRONT";
    public static final String NONE = "NONE";
    public static final String HIDDEN = "hidden";
    private static final String RESTRICTED_TAG = "Restricted";
}
