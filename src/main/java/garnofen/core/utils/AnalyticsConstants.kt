/*
 * Holds the fixed strings an analytics layer can use to name screens, categories, event schemas,
 * properties, actions and labels, grouped by region. Every value is a compile-time `const` string
 * except `MORE_INFORMATION_ACTION_MAP`, which is an ordinary `val` because a map cannot be
 * `const`. Nothing here holds state or depends on call order. Values are exact, case-sensitive
 * text, and several share the same wording, so changing one string does not change its
 * look-alikes.
 */
package garnofen.core.utils

object AnalyticsConstants {

    // region Screen name
    const val ADD_EXTRAS_SCREEN_NAME = "Add Extras"
    const val CAR_INSURANCE_SCREEN_NAME = "Car Insurance"
    const val CONFIRMATION_SCREEN_NAME = "Confirmation"
    const val INSURANCE_EXPLAINED_SCREEN_NAME = "Insurance explained"
    /**
     * This value equals `CAR_HIRE_CATEGORY` further down, but the two constants are separate, so
     * editing one leaves the other unchanged.
     */
    const val LANDING_SCREEN_NAME = "Car Hire"
    const val LEAD_DRIVER_DETAILS_SCREEN_NAME = "details"
    const val RENTAL_CONDITIONS_SCREEN_NAME = "Rental conditions"
    const val SEARCH_CARS_SCREEN_NAME = "searchcars"
    const val PAYMENT_SCREEN_NAME = "payment"
    const val SEARCH_SCREEN_NAME = "search"
    const val SELECT_YOUR_DATES_SCREEN_NAME = "Select your dates"
    const val SETTINGS_SCREEN_NAME = "settings"
    const val VEHICLES_SCREEN_NAME = "vehicles"
    const val VEHICLE_DETAILS_SCREEN_NAME = "vehicle"
    const val VEHICLE_FILTERS_SCREEN_NAME = "vehicles filters"
    // endregion

    // region Category name
    const val CAR_HIRE_CATEGORY = "Car Hire"
    const val EXTRAS_CATEGORY = "extras"
    const val INSURANCE_CATEGORY = "insurance"
    const val LEAD_DRIVER_DETAILS_CATEGORY = "Lead Driver Details"
    const val PAGE_ACTION_CATEGORY = "Page Action"
    const val PROMO_DISCOUNT_CATEGORY = "promo/discount"
    const val SEARCH_CATEGORY = "Search"
    // endregion

    // region Booking schemas
    const val ADD_TO_CART_SCHEMA = "iglu:com.iglucentral/" +
            "schemas/com.snowplowanalytics.snowplow/add_to_cart/jsonschema/1-0-0"
    /**
     * Each schema string is joined from two literals, which Kotlin allows in a `const`. Both
     * follow the Snowplow Iglu URI form: vendor, event name, the `jsonschema` format and a `1-0-0`
     * version.
     */
    const val REMOVE_FROM_CART_SCHEMA = "iglu:com.iglucentral/" +
            "schemas/com.snowplowanalytics.snowplow/remove_from_cart/jsonschema/1-0-0"
    // endregion

    // region Property
    const val BENEFIT_CODE_INVALID_MESSAGE_PROPERTY = "this doesn’t look right"
    /**
     * The invalid-message text above uses a typographic apostrophe rather than `'`, so any exact
     * comparison must use that same character.
     */
    const val BENEFIT_CODE_VALID_MESSAGE_PROPERTY = "looks good"
    const val SHOW_LIST_PROPERTY = "Show list"
    // endregion

    // region Action properties
    const val BASKET_ACTION = "basket"
    const val BENEFIT_CODE_ACTION = "code"
    const val CAR_CATEGORY = "car"
    const val ADDRESS_LINE_1_ACTION = "Address Line 1"
    const val CITY_ACTION = "City"
    const val EMAIL_ACTION = "Email"
    const val FIRST_NAME_ACTION = "First Name"
    const val PHONE_COUNTRY_CODE_ACTION = "Phone Country Code"
    const val PHONE_NUMBER_ACTION = "Phone Number"
    const val POST_CODE_ACTION = "Post Code"
    const val SURNAME_ACTION = "Surname"
    const val ADD_EXTRAS_ACTION = "Add Extras"
    const val SEARCH_DATES_ACTION = "select date"
    const val INSURANCE_EXPLAINED_ACTION = "Insurance explained"
    const val MORE_DETAILS_ACTION = "More Details"
    const val MORE_INFORMATION_ACTION = "More Information"
    /**
     * This differs from `MORE_INFORMATION_ACTION` only in case, and any string equality test will
     * treat the two as different.
     */
    const val MORE_INFORMATION_LOWER_ACTION = "more information"
    /**
     * The map turns an index into an action name: key 0 gives "more information" and key 1 gives
     * "Insurance explained". Looking up any other key, such as 2, returns null from `get`.
     */
    val MORE_INFORMATION_ACTION_MAP = mapOf(
        0 to MORE_INFORMATION_LOWER_ACTION,
        1 to INSURANCE_EXPLAINED_ACTION
    )
    const val SORT_BY_ACTION = "Sort by"
    const val RENTAL_COMPANY_ACTION = "rental company"
    const val CLEAR_ALL_ACTION = "clear all"
    const val ADD_PROMO_DISCOUNT_ACTION = "add promo/discount"
    const val APPLY_DISCOUNT_RATES_ACTION = "apply discount rates"
    /**
     * This is the same text as `SELECT_YOUR_DATES_SCREEN_NAME`, but the two are separate
     * constants.
     */
    const val SELECT_DATES_ACTION = "Select your dates"
    const val SETTINGS_ACTION = "settings"
    /**
     * These four values join words with an underscore and start with a capital letter, unlike most
     * other actions, which use spaces.
     */
    const val PICK_UP_ACTION = "Pick_up"
    const val PICK_UP_DATE_ACTION = "Pick_date"
    const val DROP_OFF_ACTION = "Drop_off"
    const val DROP_OFF_DATE_ACTION = "Drop_date"
    const val COUNTRY_REGION = "country/region"
    const val DATE_ACTION = "date"
    const val AGE_ACTION = "Age"
    const val RETURN_LOCATION_ACTION = "Return to different location"
    const val FLIGHT_NUMBER_ACTION = "Flight Number"
    const val FILTER_ACTION = "Filter"
    const val FILTER_PRICE_RANGE_ACTION = "Filter - price range"
    const val FILTER_CAR_SIZE_ACTION = "Car Size"
    const val FILTER_SHOW_CARS_ACTION = "Show Cars"
    const val IPID_DOCUMENT_ACTION = "IPID document"
    const val SEARCH_RESULTS = "Search result filters"
    const val RECENT_SEARCHES_ACTION = "Recent Searches"
    // endregion

    // region Labels
    const val ENTER_LABEL = "enter"
    const val LEAVE_LABEL = "leave"
    const val OPEN_LABEL = "open"
    const val CLOSE_LABEL = "close"
    const val CONTINUE_LABEL = "continue"
    const val CLEAR_LABEL = "clear"
    /**
     * This differs in case from `CLEAR_ALL_ACTION` ("clear all"), so the two are not
     * interchangeable in an exact match.
     */
    const val CLEAR_ALL_LABEL = "Clear All"
    const val INPUT_LABEL = "input"
    const val SELECTED_LABEL = "selected"
    const val UNSELECTED_LABEL = "unselected"
    const val X_LABEL = "X"
    const val EMAIL_LABEL = "email"
    /**
     * This and `TRUE_LABEL` are the text forms of the booleans, not `Boolean` values.
     */
    const val FALSE_LAEBL = "false"
    const val TRUE_LABEL = "true"
    const val PRICE_RANGE_GREATER_THAN_LABEL = "Greater than"
    const val PRICE_RANGE_LESS_THAN_LABEL = "Less than"
    const val LOCATION_LABEL = "location"
    /**
     * The date and time labels are lowercase words with no separator between them.
     */
    const val START_DATE_LABEL = "startdate"
    const val START_TIME_LABEL = "starttime"
    const val RETURN_DATE_LABEL = "returndate"
    const val RETURN_TIME_LABEL = "returntime"
    // endregion
}
