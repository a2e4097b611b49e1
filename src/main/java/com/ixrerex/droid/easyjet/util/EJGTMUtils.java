/*
 * Collects fixed strings for analytics tagging: a date pattern, keys for values pushed to the data
 * layer, and category, action, label and value texts grouped by screen. Renaming a constant only
 * touches code, but editing a value changes the exact text every caller passes on.
 */
package com.ixrerex.droid.easyjet.util;

public class EJGTMUtils {

	public static final String CERTIFICATE_MISMATCH = "Certificate Mismatch";
	/**
	 * Day first, then month, then a four-digit year, separated by hyphens.
	 */
	public static final String GTM_DATE_FORMAT = "dd-MM-yyyy";

	// Keys for pushing to layer
	public static final String ORDER_ID_KEY = "OrderId";
	/**
	 * Each key constant holds the exact key text, which differs in case and wording from the
	 * constant name; for example ORDER_ID_KEY holds "OrderId".
	 */
	public static final String FLIGHT_COST_BOOKER_KEY = "FlightCostBooker";
	public static final String FLIGHT_COST_GBP_KEY = "FlightCostGbp";
	public static final String TRANSACTION_AMOUNT_BOOKER_KEY = "TransactionAmountBooker";
	public static final String TRANSACTION_AMOUNT_GBP_KEY = "TransactionAmountGpb";
	public static final String CURRENCY_KEY = "Currency";
	public static final String DEPARTURE_KEY = "Departure";
	public static final String DESTINATION_KEY = "Destination";
	public static final String LANGUAGE_KEY = "Language";
	public static final String EJPLUS_REF_KEY = "easyJetPlusRef";
	public static final String EJPLUS_ORDER_KEY = "easyJetPlusOrder";
	public static final String NUMBER_SEATS_SOLD_TOTAL_QUANTITY_KEY = "NumberSeatsSoldTotalQuantity";
	public static final String DEPARTURE_DATE_KEY = "DepartDate";
	/**
	 * Unlike its neighbours, this constant's name has no _KEY suffix, though it sits in the same
	 * key group.
	 */
	public static final String RETURN_DATE = "ReturnDate";
	public static final String LUGGAGE_KEY = "Luggage";
	public static final String SECURITY_KEY = "Security";
	public static final String PASSENGER_QUANTITY_KEY = "PassengerQuantity";
	public static final String NIGHTS_KEY = "Nights";
	public static final String EMAIL_KEY = "Email";
	public static final String PAGE_NAME_KEY = "PageName";

	// My Itinerary
	public static final String GA_CAT_MY_ITINERARY = "My Itinerary";
	public static final String GA_CAT_MY_ITINERARY_MODIFY = "Modify Booking";
	public static final String GA_VALUE_ON = "On";
	public static final String GA_VALUE_OFF = "Off";
	/**
	 * Actions, labels and values here are free text and the code does not tie them to any
	 * category; the grouping exists only in the comments.
	 */
	public static final String GA_ACTION_PUSH_SETTING = "Push Settings";
	public static final String GA_LABEL_FLIGHT_NOTIFICATION = "Flight Notification";
	public static final String GA_LABEL_NEWS_AND_OFFERS = "News & Offers";
	public static final String GA_LABEL_ADDED_TO_CALENDAR = "Added to Calendar";
	public static final String GA_ACTION_CLICK = "Click";
	public static final String GA_ACTION_ADD_TO_CALENDAR = "Add to Calendar";
	public static final String GA_LABEL_SCAN_SUCCESSFUL = "Scan Successful";
	public static final String GA_LABEL_SUCCESS = "Success";
	public static final String GA_ACTION_SCAN_CARD = "Scan Card";
	public static final String GA_ACTION_STORED_CARD = "Stored Card";
	public static final String GA_LABEL_SAVE_CARD = "Save Card";
	public static final String GA_ACTION_EARLIER_FLIGHT = "Earlier Flight";


	// Settings
	public static final String GA_CAT_SETTINGS = "Settings";

	// Home Page
	public static final String GA_CAT_HOME_PAGE = "Home page";
	/**
	 * Listed under the home page heading, but it is a category string of its own.
	 */
	public static final String GA_CAT_BOOKING_CONFIRMED = "Booking Confirmed";

	// Shopping cart
	public static final String GA_CAT_CHECKOUT = "Check Out";
	/**
	 * Labels naming extra products; the category they go with is chosen by the caller.
	 */
	public static final String GA_LABEL_AIRPORT_HOTEL = "Airport Hotel";
	public static final String GA_LABEL_HOTEL = "Hotel";
	public static final String GA_LABEL_CAR = "Car";
	public static final String GA_LABEL_TAXI = "Taxi";
	public static final String GA_LABEL_PARKING = "Parking";
	public static final String GA_LABEL_INSURANCE = "Insurance";

	/**
	 * Sits after the checkout labels but has no link to them in code.
	 */
	public static final String GA_CAT_CHANGE_FLIGHT = "Change Flight";

}
