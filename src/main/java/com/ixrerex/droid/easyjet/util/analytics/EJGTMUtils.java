/*
 * Holds the fixed keys, screen names, categories, actions, labels and numeric indexes used to tag
 * analytics events, grouped under the headings in the code's own comments. The class has no
 * behaviour: every member is a public static final constant that callers read directly from the
 * class. Each String and int here is a compile-time constant, so Java copies its value into any
 * class that uses it. Changing a value therefore only reaches those callers once they are
 * recompiled.
 */
package com.ixrerex.droid.easyjet.util.analytics;

/**
 * Final, with a private constructor, so it can neither be subclassed nor instantiated and serves
 * only as a namespace for constants.
 */
public final class EJGTMUtils {

    /**
     * The only constructor; because it is private, new EJGTMUtils() cannot be written outside the
     * class.
     */
    private EJGTMUtils() {}

    // Information Keys
    public static final String PASSENGER_QUANTITY_KEY = "PassengerQuantity";
    /**
     * Values are plain text with exact case, and a constant's name need not match its value, as
     * DEPARTURE_DATE_KEY holds DepartDate.
     */
    public static final String DEPARTURE_KEY = "Departure";
    public static final String DESTINATION_KEY = "Destination";
    public static final String DEPARTURE_DATE_KEY = "DepartDate";
    public static final String RETURN_DATE = "ReturnDate";
    public static final String PASSENGER_LIST = "PassengerList";
    public static final String SECURITY_KEY = "Security";

    /**
     * The two trip-type values are compared as whole strings, and one contains a space, so
     * matching must use exact equality rather than splitting on words.
     */
    public static final String GTM_RETURN = "Return";
    public static final String GTM_ONE_WAY = "One Way";
    /**
     * Day, then month, then four-digit year, joined by hyphens, written in SimpleDateFormat-style
     * pattern letters where uppercase MM means month and lowercase mm would mean minutes.
     */
    public static final String GTM_DATE_FORMAT = "dd-MM-yyyy";

    // GA Parameters
    public static final int GA_CD_SEARCH_ROUTE = 4;
    /**
     * The indexes run from 4 to 10 with no gaps or repeats, one per constant, so a new one needs a
     * number not already taken.
     */
    public static final int GA_CD_SEARCH_OUTBOUND_DATE = 5;
    public static final int GA_CD_SEARCH_ADULTS = 6;
    public static final int GA_CD_SEARCH_CHILDREN = 7;
    public static final int GA_CD_SEARCH_INFANTS = 8;
    public static final int GA_CD_SEARCH_ALL_PASSANGERS = 9;
    public static final int GA_CD_LOW_FARE_SELECTION = 10;


    // GA Screen Names
    public static final String HOME_SCREEN = "HomeScreen";
    /**
     * Screen names in this group are single CamelCase tokens without spaces, apart from the
     * ampersand in the look-and-book names.
     */
    public static final String LOOK_AND_BOOK_LOADING_SCREEN = "Look&BookLoadingScreen";
    /**
     * Unlike the other screen names, this value ends with a colon and a space, so any text
     * concatenated onto it reads as a suffix.
     */
    public static final String LOOK_AND_BOOK_RESULT = "Look&BookResult: ";
    public static final String FLIGHT_TRACKER_SEARCH_SCREEN = "FlightTrackerSearchScreen";
    public static final String MY_TRIPS_SCREEN = "MyTripsScreen";
    public static final String SETTINGS_SCREEN = "SettingsScreen";
    public static final String BOARDING_PASSES_SCREEN_WITH_CARDS = "BoardingPassesScreenWithCards";
    public static final String BOARDING_PASSES_SCREEN_WITHOUT_CARDS = "BoardingPassesScreenWithoutCards";

    // GA Categories
    public static final String GA_CAT_HOMESCREEN = "Homescreen";
    /**
     * Category values are readable phrases with spaces and mixed case, except the two
     * flight-tracker entries, which use screen-style names without spaces.
     */
    public static final String GA_CAT_FLIGHT_SEARCH = "Flight Search";
    public static final String GA_CAT_LOW_FARE_FINDER = "Low Fare Finder";
    public static final String GA_CAT_LOOK_AND_BOOK = "Look and Book";
    public static final String GA_CAT_HOME_PAGE = "Home page";
    public static final String GA_CAT_LOADED = "Loaded";
    public static final String GA_CAT_BOOKING_CONFIRMED = "Booking Confirmed";
    public static final String GA_CAT_MY_ITINERARY = "My Itinerary";
    public static final String GA_CAT_MY_ITINERARY_MODIFY = "Modify Booking";
    public static final String GA_CAT_CHANGE_FLIGHT = "Change Flight";
    public static final String GA_CAT_BAG_ALLOWANCES = "Bag Allowances";
    public static final String GA_CAT_APIS_DETAILS = "APIS Details";
    public static final String GA_CAT_ADD_BOOKING = "Add Booking";
    public static final String GA_CAT_CHECKIN = "Check In";
    public static final String GA_CAT_CHECKOUT = "Check Out";
    public static final String GA_CAT_HERO_WIDGET = "Hero Widget";
    public static final String GA_CAT_SETTINGS = "Settings";
    public static final String GA_CAT_SEAT_MAP = "Seat Map";
    public static final String GA_CAT_FLIGHT_TRACKER_RESULTS = "FlightTrackerResultScreen";
    public static final String GA_CAT_FLIGHT_TRACKER_DETAILS = "FlightTrackerDetailsScreen";
    public static final String GA_CAT_SEATS_AND_EXTRAS = "Seats and Extras";
    /**
     * The 3DS categories from here on differ only by a digit or a trailing word, so using the
     * wrong one still compiles and simply reports another category.
     */
    public static final String GA_CAT_3DS1 = "3DS1";
    public static final String GA_CAT_3DS2 = "3DS2";
    public static final String GA_CAT_BOOKING_CONFIRMATION = "Booking Confirmation";
    public static final String GA_CAT_CHALLENGE_SCREEN = "Challenge Screen";
    public static final String GA_CAT_3DS1_CHALLENGE = "3DS1 Challenge";
    public static final String GA_CAT_3DS2_FINGERPRINT = "3DS2 Fingerprint";
    public static final String GA_CAT_3DS2_CHALLENGE = "3DS2 Challenge";

    //GA Booking Category
    public static final String GA_BOOKING_CATEGORY = "booking";

    // GA Actions
    public static final String GA_ACTION_AIRPORTR_CLICK = "Airportr";
    /**
     * Click and CTA Click are separate values, so they are counted as different actions.
     */
    public static final String GA_ACTION_CLICK = "Click";
    public static final String GA_ACTION_CTA_CLICK = "CTA Click";
    /**
     * Some actions share their text with labels, such as Success here and GA_LABEL_SUCCESS below,
     * so the value alone cannot show which constant produced it.
     */
    public static final String GA_ACTION_SUCCESS = "Success";
    public static final String GA_ACTION_FAILURE = "Failure";
    public static final String GA_ACTION_CAROUSEL_CLICK = "Carousel Click";
    public static final String GA_ACTION_STORED_CARD = "Stored Card";
    public static final String GA_ACTION_SCAN_CARD = "Scan Card";
    public static final String GA_ACTION_TRAVELDOC_LINK = "Traveldoc link";
    public static final String GA_ACTION_ADD_TO_CALENDAR = "Add to Calendar";
    public static final String GA_ACTION_EARLIER_FLIGHT = "Earlier Flight";
    public static final String GA_ACTION_CALENDAR = "Calendar";
    public static final String GA_ACTION_SEATS = "Seats";
    public static final String GA_ACTION_VOUCHER_REDEEMED = "Voucher Redeemed";
    public static final String GA_ACTION_VOUCHER_ERROR = "Voucher Error";
    public static final String GA_ACTION_LOOK_AND_BOOK_RESULTS = "Look&Book Results";
    public static final String GA_ACTION_LOOK_AND_BOOK_SELECTED = "Look&Book Selected";
    public static final String GA_ACTION_PUSH_SETTING = "Push Settings";
    public static final String GA_ACTION_CHECKIN_ALL_PAX = "Check-In All Passengers";
    public static final String GA_ACTION_SMALL_LUGGAGE = "Small Luggage";
    public static final String GA_ACTION_LARGE_LUGGAGE = "Large Luggage";
    public static final String GA_ACTION_SMALL_SPORTS_EQUIPMENT = "Small Sports Equipment";
    public static final String GA_ACTION_LARGE_SPORTS_EQUIPMENT = "Large Sports Equipment";
    public static final String GA_ACTION_SEATS_BOOKED = "Seats Booked";
    public static final String GA_ACTION_SEAT_SELECT_SKIP_FOR_NEXT_FLIGHT = "Skip seats for next flight";
    public static final String GA_ACTION_SEAT_SELECT_FOR_NEXT_FLIGHT = "Select seats for next flight";
    public static final String GA_ACTION_CARS_FOUND = "Cars found";
    public static final String GA_ACTION_NO_CARS_FOUND = "No cars found";
    public static final String GA_ACTION_CAR_ADDED = "Car added";
    public static final String GA_ACTION_CAR_BOOKED = "Car booked";


    // GA Labels
    public static final String GA_LABEL_ADDED_TO_CALENDAR = "Added to Calendar";
    /**
     * Labels include long descriptive strings containing parentheses, ampersands and spaces, all
     * kept verbatim.
     */
    public static final String GA_LABEL_PRICE_SEARCH = "Price search";
    public static final String GA_LABEL_BOOK_FLIGHT = "Book Flight Screen";
    public static final String GA_LABEL_SELECTED = "Selected";
    public static final String GA_LABEL_EXACT_MATCH = "Exact match (easyJet airport available)";
    public static final String GA_LABEL_EXACT_NOT_NEAR_MATCH = "Exact match (no easyJet airport available)";
    public static final String GA_LABEL_PARTIAL_MATCH = "Partial match";
    public static final String GA_LABEL_NO_MATCH = "No match";
    public static final String GA_LABEL_EXACT_WORLDWIDE_MATCH = "Worldwide match";
    public static final String GA_LABEL_AIRPORT_HOTEL = "Airport Hotel";
    public static final String GA_LABEL_CAR = "Car";
    public static final String GA_LABEL_VIEW_CAR = "View Car";
    public static final String GA_LABEL_REMOVE_CAR = "Remove Car Hire";
    public static final String GA_LABEL_PARKING = "Parking";
    public static final String GA_LABEL_TAXI = "Taxi";
    public static final String GA_LABEL_HOTEL = "Hotel";
    public static final String GA_LABEL_LOOK_AND_BOOK = "Look&Book";
    /**
     * Holds a lowercase single-word value in the style of the GA_*_CATEGORY constants further
     * down, although it sits among the labels.
     */
    public static final String GA_GARNOFEN_CATEGORY = "carrental";
    public static final String GA_LABEL_SUCCESS = "Success";
    public static final String GA_LABEL_ERROR = "Error";
    public static final String GA_LABEL_CTA = "CTA";
    public static final String GA_LABEL_NEWS_AND_OFFERS = "News & Offers";
    public static final String GA_LABEL_FLIGHT_NOTIFICATION = "Flight Notification";
    public static final String GA_LABEL_INSURANCE = "Insurance";
    public static final String GA_LABEL_BUY_BEFORE_YOU_FLY = "Buy before you Fly";
    public static final String GA_LABEL_HOLIDAYS_LINK = "Holidays Link";
    public static final String GA_LABEL_CANCELLED = "Cancelled";
    public static final String GA_LABEL_ALL_FLIGHTS = "For All Flights";
    public static final String GA_LABEL_ONE_FLIGHT = "For One Flight";
    public static final String GA_LABEL_VOUCHER_REDEEMED = "Voucher redeemed";
    public static final String GA_LABEL_VOUCHER_EXPIRED = "Expired";
    public static final String GA_LABEL_VOUCHER_CMC = "Voucher-CMC";
    public static final String GA_LABEL_VOUCHER_INVALID_FORMAT = "Invalid";
    public static final String GA_LABEL_VOUCHER_INVALID_CURRENCY = "Invalid currency";
    public static final String GA_LABEL_VOUCHER_INVALID_ACCOUNT = "Invalid account";
    public static final String GA_LABEL_VOUCHER_INVALID_ONLINE_USE = "Voucher Invalid Online";
    public static final String GA_LABEL_SCAN_SUCCESSFUL = "Scan Successful";
    public static final String GA_LABEL_SAVE_CARD = "Save Card";
    public static final String GA_LABEL_DESTINATION_LIST = "Destination List";
    public static final String GA_LABEL_SHOW_FLIGHTS = "Show Flights";
    public static final String GA_LABEL_MANAGE_CAR = "Manage Car";
    public static final String GA_LABEL_BOOKING_FLOW = "Booking flow";
    public static final String GA_LABEL_UPSELL_FLOW = "Upsell flow";
    public static final String GA_LABEL_CAR_UPSELL = "Car Upsell";
    public static final String GA_VOUCHER = "Voucher";
    /**
     * The only two toggle values defined here, so a boolean setting has to be converted to one of
     * these strings before it is sent.
     */
    public static final String GA_VALUE_ON = "On";
    public static final String GA_VALUE_OFF = "Off";
    public static final String GA_LABEL_CAR_RESERVE_SEAT = "Reserve Seats";
    /**
     * Its value is just Skip, so it reads the same as any other constant whose text is Skip.
     */
    public static final String GA_LABEL_CAR_SKIP_RESERVE_SEAT = "Skip";
    public static final String GA_LABEL_CAR_SEAT_NAG_DISPLAYED = "Seat Nag Displayed";

    // GA Screen Names
    public static final String SIGN_IN_BOOK_FLOW = "SignInBookflow";
    /**
     * A second group of screen names in the same CamelCase style as the first, kept separate from
     * it in the source.
     */
    public static final String REGISTER_BOOK_FLOW = "RegisterBookflow";
    public static final String CONTACT_DETAILS_BOOK_FLOW = "ContactDetailsBookflow";
    public static final String CONTACT_DETAILS_NON_APIS = "ContactDetailsNonAPIS";
    public static final String PAYMENT_SCREEN_BOOK_FLOW = "PaymentScreenBookFlow";
    public static final String PAYMENT_SCREEN_POST_BOOKING = "PaymentScreenPostBooking";
    public static final String SPORTS_EQUIPMENT_BOOK_FLOW = "SportsEquipmentBookflow";
    public static final String DATE_SELECTION_CALENDAR = "DateSelectionCalendar";
    public static final String BOOK_FLIGHT_ARRIVAL_SCREEN = "BookFlightArrivalScreen";
    public static final String AIRPORT_SELECTOR = "AirportSelector";
    public static final String EXTRAS_CONFIRMATION_SCREEN = "ExtrasConfirmationScreen";
    public static final String NON_APIS = "NonAPIS";
    public static final String APIS = "APIS";
    public static final String APIS_ENTRY = "APISEntry";
    public static final String EXTRAS_POST_BOOKING = "ExtrasPostBooking";
    public static final String ADD_SPORTS_SCREEN_POST_BOOKING = "SportsEquipmentPostBooking";
    public static final String SEAT_EXTRAS_BOOK_FLOW = "SeatsExtrasBookFlow";
    public static final String SEAT_EXTRAS_POST_BOOKING = "SeatsExtrasPostBooking";
    /**
     * The only screen name in this group whose value contains a space.
     */
    public static final String CERTIFICATE_MISMATCH = "Certificate Mismatch";

    // GA Popups
    public static final String SEAT_NAG_POP_UP = "SeatNag";

    // GA Categories
    public static final String GA_UP_SELL_CATEGORY = "upsell";
    /**
     * This category group uses lowercase single words, matching GA_BOOKING_CATEGORY rather than
     * the phrase-style categories above.
     */
    public static final String GA_CHANGE_FLIGHT_CATEGORY = "changeflight";
    public static final String GA_LUGGAGE_CATEGORY = "luggage";
    public static final String GA_SPORTS_CATEGORY = "sports";

    // Low fare finder Actions
    public static final String LOW_FARE_PRICE = "Low fare price";
    /**
     * Low-fare-finder actions come in three tiers, low, high and unavailable, first for a fare as
     * a whole and then split into outbound and inbound.
     */
    public static final String UNAVAILABLE_FARE_PRICE = "Unavailable fare price";
    /**
     * Capitalises Price, while the outbound and inbound versions below use lowercase price, and
     * values are compared exactly as written.
     */
    public static final String HIGH_FARE_PRICE = "High fare Price";

    /**
     * The outbound set and the inbound set mirror each other with one constant per tier, so a new
     * tier has to be added to both.
     */
    public static final String HIGH_OUTBOUND_FARE_PRICE = "High outbound fare price";
    public static final String LOW_OUTBOUND_FARE_PRICE = "Low outbound fare price";
    public static final String UNAVAILABLE_OUTBOUND_FARE_PRICE = "Unavailable outbound fare price";

    public static final String HIGH_INBOUND_FARE_PRICE = "High inbound fare price";
    public static final String LOW_INBOUND_FARE_PRICE = "Low inbound fare price";
    public static final String UNAVAILABLE_INBOUND_FARE_PRICE = "Unavailable inbound fare price";
}
