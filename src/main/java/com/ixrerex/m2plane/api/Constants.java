/*
 * Shared constants: two cache name strings and a run of integer flight disruption codes.
 */
package com.ixrerex.m2plane.api;

public class Constants {
    public static final String CACHE_SEARCHFORM = "searchform";
    public static final String CACHE_AIRPORTS = "airports";

    // Flight disruption status codes
    public static final int FLIGHT_DISRUPTION_NONE = 1000;
    /**
     * The codes are consecutive from 1000, so each LEVEL_n equals 1001 + n; for example LEVEL_3 is
     * 1004 and LEVEL_10 is 1011.
     */
    public static final int FLIGHT_DISRUPTION_UNKNOWN = 1001;
    public static final int FLIGHT_DISRUPTION_LEVEL_1 = 1002;
    public static final int FLIGHT_DISRUPTION_LEVEL_2 = 1003;
    public static final int FLIGHT_DISRUPTION_LEVEL_3 = 1004;
    public static final int FLIGHT_DISRUPTION_LEVEL_4 = 1005;
    public static final int FLIGHT_DISRUPTION_LEVEL_5 = 1006;
    public static final int FLIGHT_DISRUPTION_LEVEL_6 = 1007;
    public static final int FLIGHT_DISRUPTION_LEVEL_7 = 1008;
    public static final int FLIGHT_DISRUPTION_LEVEL_8 = 1009;
    public static final int FLIGHT_DISRUPTION_LEVEL_9 = 1010;
    public static final int FLIGHT_DISRUPTION_LEVEL_10 = 1011;
}
