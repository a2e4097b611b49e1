/*
 * Shared constants: integer codes for flight-disruption states from none through level 3, string
 * keys for disruption, payment terms and localized configurables, and the one-letter fare class
 * codes for flexi and standard fares.
 */
package com.ixrerex.easyjet.domain.model;

public class Constants {
	public static final int EJ_FLIGHT_DISRUPTION_NONE = 1000;
	public static final int EJ_FLIGHT_DISRUPTION_UNKNOWN = 1001;
	public static final int EJ_FLIGHT_DISRUPTION_LEVEL_1 = 1002;
	public static final int EJ_FLIGHT_DISRUPTION_LEVEL_2 = 1003;
	public static final int EJ_FLIGHT_DISRUPTION_LEVEL_3 = 1004;
	public static final String DISRUPT1_GUEST = "disrupt1.guest";
	public static final String DISRUPTION_LEVEL_1 = "disrupt1";
    public static final String PAYMENT_TERMS_AND_CONDITIONS = "paymentTermsAndConditions";
    public static final String EJ_FARE_CLASS_FLEXI = "M";
    public static final String EJ_FARE_CLASS_STANDARD = "Y";
    public static final String KEY_LOCALIZED_CONFIGURABLES = "clients.localizedconfigurables";
}
