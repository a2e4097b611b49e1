package com.ixrerex.droid.easyjet.data.model.holiday;

/**
 * This object is destined to hold all the String constants of the Holiday Person
 */
public final class HolidayPersonKt {

    /**
     * Holiday Person Schema Constant
     */
    public static final String HOLIDAY_PERSON_SCHEMA = "HolidayPerson";

    /**
     * Holiday Person Title field
     */
    public static final String HOLIDAY_PERSON_TITLE_FIELD = "title";

    /**
     * Holiday Person Full Name field
     */
    public static final String HOLIDAY_PERSON_FULLNAME_FIELD = "fullName";

    /**
     * Holiday Person Type field
     */
    public static final String HOLIDAY_PERSON_TYPE_FIELD = "type";

    /**
     * Holiday Person Age field
     */
    public static final String HOLIDAY_PERSON_AGE_FIELD = "age";
}
