/*
 * Shared constants with no behavior: log tag, timing intervals, asset paths, zoom thresholds,
 * trail styling, preference keys and server code values. Debug logs under LOG_TAG and
 * AircraftTypes builds its asset path from COMMON_BINARIES; other values are plain inputs for code
 * that reads them.
 */
package com.dalrevio.sdk.internal;

public final class SystemSettings {
	public static final String LOG_TAG = "fr24";

	public static final int MILLISECONDS_PER_SECOND = 1000;
	public static final int UPDATE_INTERVAL_IN_SECONDS = 60;
	/**
	 * The product is computed in int and then widened to long: 1000 * 60 = 60000 ms.
	 */
	public static final long UPDATE_INTERVAL_IN_MILLISECONDS = MILLISECONDS_PER_SECOND * UPDATE_INTERVAL_IN_SECONDS;
	public static final int FAST_CEILING_IN_SECONDS = 1;
	/**
	 * Likewise int arithmetic widened to long: 1000 * 1 = 1000 ms.
	 */
	public static final long FAST_INTERVAL_CEILING_IN_MILLISECONDS = MILLISECONDS_PER_SECOND * FAST_CEILING_IN_SECONDS;
    public static final int NEARBY_LIST_KM_LIMIT = 75;
    public static final int BOUNDING_BOX_KM_LIMIT = 100;

    public static final String PUSH_SENDER_ID = "YOUR_PUSH_SENDER_ID";

	public static final int MAX_LRU = 1500;
	public static final int MAX_TRAIL = 500;
	public static final String CRASH_KEY = "droid_down";
	public static final String CRASH_TRACE = "droid_trace";
	
	// message paths from wear to phone
	public static final String FR24_OPEN_ON_PHONE_MESSAGE_PATH = "/fr24_open_on_phone";
	public static final String FR24_DATA_MESSAGE_PATH = "/fr24_data";
	public static final String FR24_TRACE_MESSAGE_PATH = "/fr24_trace";
	
	/**
	 * Ends with a slash so file names append directly, as in COMMON_BINARIES +
	 * "PlaneTypeAssignments.txt".
	 */
	public static final String COMMON_BINARIES = "common_binaries/";
	public static final String FILE_AIRLINES = "airlines.json";
	public static final String FILE_AIRPORTS = "airports_17.json";
	public static final String FILE_AIRCRAFT_FAMILIES = "aircraft_families.json";

	/**
	 * Begins with '&', so it joins a query string that already has parameters.
	 */
	public static final String FEED_FLAG_LOGOS = "&flags=0x1FFFF";
	
	// airport string types
	public static final String AIRPORT_BOARD_ARRIVALS = "arrivals";
	public static final String AIRPORT_BOARD_DEPARTURES = "departures";
	
	// airport tabs
	public static final int AIRPORT_BOARD_TAB_INFO = 0;
	/**
	 * Tab values run from 0 to 4 without gaps, so they match zero-based positions.
	 */
	public static final int AIRPORT_BOARD_TAB_DELAYS = 1;
	public static final int AIRPORT_BOARD_TAB_ARRIVALS = 2;
	public static final int AIRPORT_BOARD_TAB_DEPARTURES = 3;
	public static final int AIRPORT_BOARD_TAB_GROUND = 4;

	public static final int OVERLAY_TEXT_SIZE = 12;
	public static final int OVERLAY_SPACER_SIZE = 2;

	// zoom level thresholds
	public static final float subMarkerThreshold = 5.5f;
	public static final float smallLargeZoomLevelThreshold = 6.3f;
	public static final float animationThreshold = 6.5f;
	/**
	 * The airport thresholds 6.0 and 4.0 are separate values, leaving a 2.0 zoom gap between them;
	 * ascending, the zoom values are 4.0, 5.5, 6.0, 6.3, 6.5.
	 */
	public static final float airportZoomLevelThershold = 6.0f;
	public static final float airportZoomLevelThersholdOut = 4.0f;

	/**
	 * 600 seconds is ten minutes.
	 */
	public static final int TRAIL_LAPSED_COVERAGE_SECONDS = 600;
	/**
	 * This int equals Integer.MIN_VALUE, the same value TrailColors.feet2color starts from; the
	 * wear string is the same ARGB as hex text.
	 */
	public static final int TRAIL_LAPSED_COVERAGE_COLOR = 0x80000000;
	public static final String WEAR_TRAIL_LAPSED_COVERAGE_COLOR = "#80000000";
	public static final int TRAIL_WIDTH = 2;

	public static final int MOVE_TIME = 100;

	public static final int SEARCH_TABLET_WIDTH_DP = 418;

	public static final String ALERTS_CUSTOM_KEY = "custom_alerts";
	public static final String ALERTS_SQUAWK_KEY = "squawk_alerts";
	public static final String ALERT_PREFS_KEY = "alerts";
	public static final String ALERT_PREFS_SYNCED_KEY = "alerts_synced";
	public static final String ALERT_LAST_SYNC_KEY = "alert_last_sync";
	public static final String ALERT_SYNC_FAILED_KEY = "alert_sync_failed";

    // alert types returned by the server
    public static final int ALERTTYPE_SQUAWK = 1;
    /**
     * Alert type codes run from 1 to 9, with no code 0.
     */
    public static final int ALERTTYPE_REG = 2;
    public static final int ALERTTYPE_AIRLINE = 3;
    public static final int ALERTTYPE_MODEL = 4;
    public static final int ALERTTYPE_HEIGHT = 5;
    public static final int ALERTTYPE_FLIGHT = 6;
    public static final int ALERTTYPE_DESTINATION = 7;
    public static final int ALERTTYPE_ORIGIN = 8;
    public static final int ALERTTYPE_VSPEED = 9;

    // flight list return condition returned by the server
    public static final int CONDITION_EQUAL = 0;
    public static final int CONDITION_NOT = 1;
    public static final int CONDITION_MORE = 2;
    public static final int CONDITION_LESS = 3;

    /**
     * Label codes are not in declaration order, but each value from 0 to 8 appears once, with
     * LABELS_NONE as 0.
     */
    public static final int LABELS_NONE = 0;
    public static final int LABELS_REGISTRATION = 5;
    public static final int LABELS_CALLSIGN = 2;
    public static final int LABELS_FLIGHT_NUMBER = 3;
    public static final int LABELS_ALTITUDE = 7;
    public static final int LABELS_ROUTE = 4;
    public static final int LABELS_SPEED = 8;
    public static final int LABELS_LOGO = 1;
    public static final int LABELS_AIRCRAFT_TYPE = 6;

    public static final String SHOW_CHROMECAST_DIALOG = "show_chromecast_dialog";
    
    public static final String SHOW_CALIBRATION_DIALOG = "show_calibration_dialog";

	/**
	 * Photo sizes start at 1, while the detail levels below start at 0.
	 */
	public static final int PHOTO_SIDEVIEW = 1;
	public static final int PHOTO_SMALL = 2;
	public static final int PHOTO_LARGE = 3;

	public static final int DETAIL_MEDIUM = 0;
	public static final int DETAIL_SMALL = 1;

	public static final String SKU = "SKU";

	/**
	 * The _v5 suffix is part of the key name, so changing it leaves values stored under the old
	 * name unread.
	 */
	public static final String NUM_PROMO_DIALOG_KEY = "numDialog_v5";
	public static final String NUM_RUN_KEY = "numRun_v5";
	public static final String LAST_RUN_KEY = "lastRun";
	public static final String LAST_SELECTED_KEY = "lastSelected";

	public static final String PUSH_KEY_VERSION = "push_key_pref_gcm_app_version";
	public static final String PUSH_KEY_PREF = "push_key_pref_gcm";

    public static final String PREFS_LOGIN_TOKEN = "loginToken";
    public static final String PREFS_LOGIN_EMAIL = "loginEmail";

	public static final String PLAY_STORE_LINK = "market://details?id=com.rentedor&referrer=utm_source%3Dsdk";

}
