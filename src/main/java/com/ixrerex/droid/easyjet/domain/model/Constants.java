/*
 * Holds shared string and int constants: fare class letters, tags for the screen a flow came from,
 * lookup keys, and flight disruption codes in numeric and string form. Other code compares against
 * these values, so changing one changes what those comparisons match.
 */
package com.ixrerex.droid.easyjet.domain.model;

public final class Constants {

    public static final String EJ_FARE_CLASS_FLEXI = "M";
    public static final String EJ_FARE_CLASS_STANDARD = "Y";

    public static final String PAYMENT_TERMS_AND_CONDITIONS = "paymentTermsAndConditions";
    public static final String FROM_PAYMENT = "payment";
    public static final String FROM_ANCILLARIES = "focus";
    public static final String FROM_SEATSELECTION = "seat";
    public static final String PRODUCTION_BUILD = "production";
    public static final String BOARDING_PASS = "boardingPass";
    public static final String BOARDING_PASSES = "boardingPasses";
    public static final String KEY_LOCALIZED_CONFIGURABLES = "clients.localizedconfigurables";

    // Disruption codes
    public static final String GHOST_DISRUPTION_CODE = "2";
    public static final String DISRUPTION_CODE_CANCELLED = "3";
    /**
     * Numeric disruption values run 1002 to 1004 for levels 1 to 3, beside 1000 for none and 1001
     * for unknown.
     */
    public static final int EJ_FLIGHT_DISRUPTION_LEVEL_1 = 1002;
    public static final int EJ_FLIGHT_DISRUPTION_LEVEL_2 = 1003;
    public static final int EJ_FLIGHT_DISRUPTION_LEVEL_3 = 1004;
    public static final int EJ_FLIGHT_DISRUPTION_NONE = 1000;
    public static final int EJ_FLIGHT_DISRUPTION_UNKNOWN = 1001;
    public static final String DISRUPTION_LEVEL_1 = "disrupt1";
    public static final String DISRUPTION_LEVEL_2 = "disrupt2";
    public static final String DISRUPTION_LEVEL_3 = "disrupt3";

    /**
     * The empty private constructor stops instantiation, so the class serves only as a holder for
     * constants.
     */
    private Constants() {
    }
}
