package com.ixrerex.droid.easyjet.data.model.holiday;

/**
 * This object is destined to hold all the String constants of the Holiday Location
 */
public final class HolidayLocationKt {

    /**
     * Holiday Location Schema Constant
     */
    public static final String HOLIDAY_LOCATION_SCHEMA = "HolidayLocation";

    /**
     * Holiday Location Full Name field
     */
    public static final String HOLIDAY_LOCATION_FULLNAME_FIELD = "fullName";

    /**
     * Holiday Location City field
     */
    public static final String HOLIDAY_LOCATION_CITY_FIELD = "city";

    /**
     * Holiday Location City Code field
     */
    public static final String HOLIDAY_LOCATION_CITY_CODE_FIELD = "cityCode";

    /**
     * Holiday Location State field
     */
    public static final String HOLIDAY_LOCATION_STATE_FIELD = "state";

    /**
     * Holiday Location Country field
     */
    public static final String HOLIDAY_LOCATION_COUNTRY_FIELD = "country";

    /**
     * Holiday Location Country Code field
     */
    public static final String HOLIDAY_LOCATION_COUNTRY_CODE_FIELD = "countryCode";

    /**
     * Holiday Location Address 1 field
     */
    public static final String HOLIDAY_LOCATION_ADDRESS1_FIELD = "address1";

    /**
     * Holiday Location Address 2 field
     */
    public static final String HOLIDAY_LOCATION_ADDRESS2_FIELD = "address2";

    /**
     * Holiday Location Address 3 field
     */
    public static final String HOLIDAY_LOCATION_ADDRESS3_FIELD = "address3";

    /**
     * Holiday Location Zip field
     */
    public static final String HOLIDAY_LOCATION_ZIP_FIELD = "zip";

    /**
     * Holiday Location Latitude field
     */
    public static final String HOLIDAY_LOCATION_LATITUDE_FIELD = "latitude";

    /**
     * Holiday Location Longitude field
     */
    public static final String HOLIDAY_LOCATION_LONGITUDE_FIELD = "longitude";
}
