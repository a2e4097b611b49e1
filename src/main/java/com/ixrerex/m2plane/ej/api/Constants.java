package com.ixrerex.m2plane.ej.api;

public class Constants {

	public static final String EJ_FARE_CLASS_STANDARD = "Y";
	public static final String EJ_FARE_CLASS_FLEXI = "M";

	// Flight disruption status codes
	public static final int EJ_FLIGHT_DISRUPTION_NONE = 1000;
	/**
	 * Same values as the matching FLIGHT_DISRUPTION codes in com.ixrerex.m2plane.api.Constants,
	 * e.g. LEVEL_3 = 1004.
	 */
	public static final int EJ_FLIGHT_DISRUPTION_UNKNOWN = 1001;
	public static final int EJ_FLIGHT_DISRUPTION_LEVEL_1 = 1002;
	public static final int EJ_FLIGHT_DISRUPTION_LEVEL_2 = 1003;
	public static final int EJ_FLIGHT_DISRUPTION_LEVEL_3 = 1004;
}
