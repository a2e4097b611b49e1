/*
 * Declares the screen order for changing an existing booking, starting from the itinerary. From
 * there, options go to checkout, a flight transfer goes to the change search, and apis goes to the
 * passenger list. The change search and the results screen then hand control back and forth by
 * step name until a completed step leads to checkout and the confirmation screen. Each condition
 * here compares only index 0 of the argument array, ignoring case, so a null name matches none.
 * The static helpers tag a caller-supplied intent with the step just finished.
 */
package com.ixrerex.droid.easyjet.ui.home.controlflow;

import android.content.Intent;

import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryActivity;
import com.ixrerex.droid.easyjet.ui.booking.payment.bookingconfirmationv2.BookingConfirmationActivityV2;
import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.CheckoutActivity;
import com.ixrerex.droid.easyjet.ui.booking.search.ChangeFlightActivity;
import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultActivity;
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengersActivity;

public class ChangeFlow extends EJBaseFlow {
    /**
     * Values stored under PREVIOUS_STEP_IDENTIFIER by the two helpers at the end of the class.
     */
    public static final String IDENTIFIER_MODIFY_AVAILABILITY_ACTIVITY = "modifyAvailabilityActivity";
    public static final String IDENTIFIER_ITINERARY_ACTIVITY = "itineraryActivity";
    /**
     * Step names for the change-all-flights round trip: each flow name is tested on the change
     * search and each selection name on the results screen, once for outbound and once for
     * inbound.
     */
    public static final String CHANGE_ALL_FLIGHTS_OUTBOUND_FLOW = "change_all_flights_outbound_flow";
    public static final String CHANGE_ALL_FLIGHTS_OUTBOUND_FLOW_SELECTION = "change_all_flights_outbound_flow_selection";
    public static final String CHANGE_ALL_FLIGHTS_INBOUND_FLOW = "change_all_flights_inbound_flow";
    public static final String CHANGE_ALL_FLIGHTS_INBOUND_FLOW_SELECTION = "change_all_flights_inbound_flow_selection";
    public static final String CHANGE_ALL_FLIGHTS_COMPLETE = "change_all_flights_flow_completed";
    public static final String DEPARTURE_FLIGHT = "departure_flight";
    public static final String RETURN_FLIGHT = "return_flight";
    /**
     * In this class it serves only as a prefix that the conditions below join directly to
     * DEPARTURE_FLIGHT or RETURN_FLIGHT.
     */
    public static final String TO_FLIGHT_SEARCH_RESULT = "to_flight_search_result";
    public static final String CHANGE_OPTIONS = "options";
    public static final String APIS = "apis";
    public static final String TRANSFER_FLIGHT = "transfer_flight";
    public static final String REFUND = "refund";

    private final static Condition CHANGE_ALL_FLIGHTS_OUTBOUND_FLOW_CONDITION = (arguments) -> CHANGE_ALL_FLIGHTS_OUTBOUND_FLOW.equalsIgnoreCase((String) arguments[0]);
    private final static Condition CHANGE_ALL_FLIGHTS_OUTBOUND_FLOW_SELECTION_CONDITION = (arguments) -> CHANGE_ALL_FLIGHTS_OUTBOUND_FLOW_SELECTION.equalsIgnoreCase((String) arguments[0]);
    private final static Condition CHANGE_ALL_FLIGHTS_INBOUND_FLOW_CONDITION = (arguments) -> CHANGE_ALL_FLIGHTS_INBOUND_FLOW.equalsIgnoreCase((String) arguments[0]);
    private final static Condition CHANGE_ALL_FLIGHTS_INBOUND_FLOW_SELECTION_CONDITION = (arguments) -> CHANGE_ALL_FLIGHTS_INBOUND_FLOW_SELECTION.equalsIgnoreCase((String) arguments[0]);
    /**
     * The joined name has no separator: to_flight_search_result plus departure_flight gives
     * to_flight_search_resultdeparture_flight, and only that string, in any case, matches.
     */
    private final static Condition IS_TO_FLIGHT_SEARCH_RESULT_SCREEN_DEPARTURE_FLIGHT = (arguments) -> (TO_FLIGHT_SEARCH_RESULT + DEPARTURE_FLIGHT).equalsIgnoreCase((String) arguments[0]);
    private final static Condition IS_TO_FLIGHT_SEARCH_RESULT_SCREEN_RETURN_FLIGHT = (arguments) -> (TO_FLIGHT_SEARCH_RESULT + RETURN_FLIGHT).equalsIgnoreCase((String) arguments[0]);
    /** The change search (NewFlightSearchFragment) names its step by the flight alone. */
    private final static Condition IS_DEPARTURE_FLIGHT = (arguments) -> DEPARTURE_FLIGHT.equalsIgnoreCase((String) arguments[0]);
    private final static Condition IS_RETURN_FLIGHT = (arguments) -> RETURN_FLIGHT.equalsIgnoreCase((String) arguments[0]);
    private final static Condition CHANGE_OPTIONS_CONDITION = (arguments) -> CHANGE_OPTIONS.equalsIgnoreCase((String) arguments[0]);
    private final static Condition TRANSFER_FLIGHT_CONDITION = (arguments) -> TRANSFER_FLIGHT.equalsIgnoreCase((String) arguments[0]);
    private final static Condition APIS_CONDITION = (arguments) -> APIS.equalsIgnoreCase((String) arguments[0]);
    private final static Condition CHANGE_ALL_FLIGHTS_COMPLETE_CONDITION = (arguments) -> CHANGE_ALL_FLIGHTS_COMPLETE.equalsIgnoreCase((String) arguments[0]);

    //V2
    private final static Condition IS_TO_EXTRAS_CONFIRMATION_V2 = (arguments) -> "to_extras_confirmation_v2".equalsIgnoreCase((String) arguments[0]);


    public ChangeFlow() {
        startFrom(ItineraryActivity.class);

        // The three itinerary rules test different step names, so at most one of them holds for a
        // given array.
        when(ItineraryActivity.class)
                .onlyIf(CHANGE_OPTIONS_CONDITION)
                .goTo(CheckoutActivity.class);

        when(ItineraryActivity.class)
                .onlyIf(TRANSFER_FLIGHT_CONDITION)
                .goTo(ChangeFlightActivity.class);

        when(ItineraryActivity.class)
                .onlyIf(APIS_CONDITION)
                .goTo(PassengersActivity.class);

        //V2
        when(CheckoutActivity.class)
                .onlyIf(IS_TO_EXTRAS_CONFIRMATION_V2)
                .goTo(BookingConfirmationActivityV2.class);

        // Six ChangeFlightActivity rules lead to the results screen: the prefixed and bare
        // departure and return names, plus the outbound and inbound change-all names. Any other
        // step name from the change search matches none of them.
        when(ChangeFlightActivity.class)
                .onlyIf(IS_TO_FLIGHT_SEARCH_RESULT_SCREEN_DEPARTURE_FLIGHT)
                .goTo(FlightSearchResultActivity.class);

        when(ChangeFlightActivity.class)
                .onlyIf(IS_TO_FLIGHT_SEARCH_RESULT_SCREEN_RETURN_FLIGHT)
                .goTo(FlightSearchResultActivity.class);

        when(ChangeFlightActivity.class)
                .onlyIf(IS_DEPARTURE_FLIGHT)
                .goTo(FlightSearchResultActivity.class);

        when(ChangeFlightActivity.class)
                .onlyIf(IS_RETURN_FLIGHT)
                .goTo(FlightSearchResultActivity.class);

        when(ChangeFlightActivity.class)
                .onlyIf(CHANGE_ALL_FLIGHTS_OUTBOUND_FLOW_CONDITION)
                .goTo(FlightSearchResultActivity.class);

        // Choosing the outbound flight returns to the change search, from where the inbound flow
        // name below leads to the results screen again.
        when(FlightSearchResultActivity.class)
                .onlyIf(CHANGE_ALL_FLIGHTS_OUTBOUND_FLOW_SELECTION_CONDITION)
                .goTo(ChangeFlightActivity.class);

        when(ChangeFlightActivity.class)
                .onlyIf(CHANGE_ALL_FLIGHTS_INBOUND_FLOW_CONDITION)
                .goTo(FlightSearchResultActivity.class);

        // Unlike the outbound selection, the inbound selection keeps the results screen as the
        // next step instead of returning to the change search.
        when(FlightSearchResultActivity.class)
                .onlyIf(CHANGE_ALL_FLIGHTS_INBOUND_FLOW_SELECTION_CONDITION)
                .goTo(FlightSearchResultActivity.class);

        // The completed change-all step is the only rule in this flow from the results screen to
        // checkout.
        when(FlightSearchResultActivity.class)
                .onlyIf(CHANGE_ALL_FLIGHTS_COMPLETE_CONDITION)
                .goTo(CheckoutActivity.class);

        when(CheckoutActivity.class)
                .onlyIf(IS_TO_EXTRAS_CONFIRMATION_V2)
                .goTo(BookingConfirmationActivityV2.class);
    }

    /**
     * Writes into the caller's intent and returns that same object. A null intent comes back as
     * null with nothing added, unlike the BookingFlow helpers, which create a new Intent.
     */
    public static Intent getModifyAvailabilityNextStepIntent(Intent intent, boolean earlierFlightIdentifier) {
        if (intent != null) {
            intent.putExtra(PREVIOUS_STEP_IDENTIFIER, IDENTIFIER_MODIFY_AVAILABILITY_ACTIVITY);
            // Stored as a boolean extra, while the previous-step extra is a string that
            // getCallerIdentifier reads back.
            intent.putExtra(EARLIER_FLIGHT_IDENTIFIER, earlierFlightIdentifier);
        }
        return intent;
    }

    public static Intent getViewBookingNextStepIntent(Intent intent) {
        if (intent != null) {
            // After this call, getCallerIdentifier on the same intent returns itineraryActivity.
            intent.putExtra(PREVIOUS_STEP_IDENTIFIER, IDENTIFIER_ITINERARY_ACTIVITY);
        }
        return intent;
    }
}
