package com.ixrerex.droid.easyjet.data.model.holiday;

/**
 * This object is destined to hold all the String constants of the Holiday
 */
public final class HolidayKt {

    /**
     * Holiday Schema Constant
     */
    public static final String HOLIDAY_SCHEMA = "Holiday";

    /**
     * Holiday Holiday Type field
     */
    public static final String HOLIDAY_HOLIDAY_TYPE_FIELD = "holidayType";

    /**
     * Holiday Holiday Description field
     */
    public static final String HOLIDAY_HOLIDAY_DESCRIPTION_FIELD = "holidayDescription";

    /**
     * Holiday Holiday ID field
     */
    public static final String HOLIDAY_HOLIDAY_ID_FIELD = "holidayID";

    /**
     * Holiday Transfers field
     */
    public static final String HOLIDAY_TRANSFERS_FIELD = "transfers";

    /**
     * Holiday Hotels field
     */
    public static final String HOLIDAY_HOTELS_FIELD = "hotels";
}
