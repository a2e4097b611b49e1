/*
 * Builds query-string URLs for external booking pages from a reservation and opens each one with
 * an ACTION_VIEW intent, so whatever app handles the link shows the page. Each public launch
 * method picks a path and hands off to one of three builders. The general builder is keyed on trip
 * type, the taxi builder adds passenger counts, and the airport-extras builder takes a completed
 * reservation. Every builder adds base parameters (client, referrer screen, language, currency)
 * and then reservation fields through put, appends the joined map after the configured endpoint
 * and path, and starts the activity. The car and taxi launches send an analytics event first.
 */
package com.ixrerex.droid.easyjet.util;

import am.ab_2;
import am.f_2;
import am.j_2;

import an.fe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.ixrerex.common.api.TContact;
import com.ixrerex.common.api.TDateTime;
import com.ixrerex.common.api.TPricingTableRow;
import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.easyjet.MainApplication;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;
import com.ixrerex.easyjet.ui.confirmation.activity.view.ConfirmationActivity;
import com.ixrerex.easyjet.ui.viewbooking.activity.view.ViewBookingActivity;
import com.ixrerex.m2plane.api.TAirComponent;
import com.ixrerex.m2plane.api.TCompletedReservation;
import com.ixrerex.m2plane.api.TFlight;
import com.ixrerex.m2plane.api.TPassenger;
import com.ixrerex.m2plane.api.TPassengerType;
import com.ixrerex.m2plane.api.TReservation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class EJAncillaryUrlBuilder {

    /**
     * Time-of-day suffix that replaces the last four characters (HHmm) of a yyyyMMddHHmm string,
     * pinning it to the start of that day.
     */
    private static final String MIDNIGHT = "0000";

    /**
     * Marker values passed as intentAPI to startAirportExtrasBrowser, where the date rules compare
     * against them to tell parking requests from airport-hotel requests.
     */
    private static final String AIRPORT_PARKING_EXTRA = "airportBooking";
    private static final String AIRPORT_HOTEL_EXTRA = "airportHotel";

    /**
     * Twelve-digit pattern used by formatDateTime. The day comparison in startAirportExtrasBrowser
     * depends on the last four characters being the hour and minute.
     */
    private static final SimpleDateFormat DATE_TIME = new SimpleDateFormat("yyyyMMddHHmm");
    private static final j_2 PARAMETERS = f_2.a("&").c("=");

    public static void launchHotelBooking(Activity activity, TReservation reservation) {

        startBrowser(activity, "/s/bookingRedirect?", reservation);
    }

    public static void launchCarBooking(Activity activity, TReservation reservation) {
        launchCarBooking(activity, reservation, null);
    }

    /**
     * Sends an event whose action is trackerMessage and whose category is the calling activity's
     * local class name. Nothing is sent when reservation is null. The three trip-type checks run
     * in order and each match overwrites the label, so when several are true the last one wins.
     * When none match, the label stays empty.
     */
    private static void fireAncillaryAnalyticsEvent(TReservation reservation, String trackerMessage, Activity mContext) {
        String reservationType = "";
        if (reservation != null) {
            if (EJFlightUtils.isReservationOneWay(reservation)) {
                reservationType = "OneWay";
            }
            if (EJFlightUtils.isReservationReturnFirstSectorFlown(reservation)) {
                reservationType = "ReturnFirstSectorFlown";
            }
            if (EJFlightUtils.isReservationReturn(reservation)) {
                reservationType = "ReturnNoneFlown";
            }
            
            Tracker tracker = ((MainApplication) mContext.getApplication()).getTracker();
            tracker.send(new HitBuilders.EventBuilder()
                	.setCategory(mContext.getLocalClassName())
                	.setAction(trackerMessage)
                	.setLabel(reservationType)
                	.build());
        }
    }

    /**
     * When contactDetails is given it fills the contact fields; otherwise the general builder
     * falls back to the reservation's own contact.
     */
    public static void launchCarBooking(Activity activity, TReservation reservation, TContact contactDetails) {

        fireAncillaryAnalyticsEvent(reservation, "CarHire", activity);

        startBrowser(activity, "s/europcarRedirect?", reservation, contactDetails);
    }

    public static void launchInsuranceBooking(Activity activity, TReservation reservation) {

        startBrowser(activity, "/s/insuranceRedirect?", reservation);
    }

    public static void launchHolidayTaxisBooking(Activity activity, TReservation reservation, String currencyCode) {

        fireAncillaryAnalyticsEvent(reservation, "HolidayTaxi", activity);

        startTaxiBrowser(activity, "/s/taxiRedirect?", reservation, currencyCode);
    }

    public static void launchParkingBooking(Activity activity, TCompletedReservation reservation) {

        startAirportExtrasBrowser(activity, "/s/parkingRedirect?", reservation, AIRPORT_PARKING_EXTRA);
    }

    public static void launchAirportHotelBooking(Activity activity, TCompletedReservation reservation) {

        startAirportExtrasBrowser(activity, "/s/airportHotelRedirect?", reservation, AIRPORT_HOTEL_EXTRA);
    }

    private static void startBrowser(Activity activity, String path, TReservation reservation) {

        startBrowser(activity, path, reservation, null);
    }

    /**
     * Taxi variant that takes its currency as an argument instead of the app-wide one. With a
     * reservation it reads the first flight of the first component and the last flight of the last
     * component. The reservation therefore needs at least one component, each with at least one
     * flight, or the list lookups throw.
     */
    private static void startTaxiBrowser(Activity activity, String path, TReservation reservation, String currencyCode) {

        Map<String, String> params = fe.c();
        put(params, "client", "easyappandroid");
        put(params, "referrerScreen", getReferrerScreen(activity));
        put(params, "currency", currencyCode);
        put(params, "language", activity.getResources().getConfiguration().locale.getLanguage());

        if (reservation != null) {

            // calculate passenger number totals
            TFlight mFlight = reservation.getComponents().get(0).getFlights().get(0);
            List<TPassenger> passengers = reservation.getPassengers();
            // passengerCount is the full list size. The three per-type counts below only cover the
            // listed types, so a passenger of any other type is in the total but in no bucket.
            put(params, "passengerCount", "" + passengers.size());

            int adultPassengerCount = 0;
            int infantPassengerCount = 0;
            int childPassengerCount = 0;
            for (TPassenger passenger : passengers) {

                TPassengerType paxType = passenger.getPaxType();
                if (paxType == TPassengerType.ADULT) {
                    adultPassengerCount += 1;
                }
                else if (paxType == TPassengerType.INFANT) {
                    infantPassengerCount += 1;
                }
                else if (paxType == TPassengerType.CHILD || paxType == TPassengerType.CHILD_BAND_A || paxType == TPassengerType.CHILD_BAND_B) {
                    childPassengerCount += 1;
                }

            }
            put(params, "adultsNum", String.valueOf(adultPassengerCount));
            put(params, "childNum", String.valueOf(childPassengerCount));
            put(params, "infantNum", String.valueOf(infantPassengerCount));

            // get target iata
            String destinationIata = mFlight.getRoute().getDestinationAirport().getIata();
            put(params, "destinationIata", destinationIata);

            // Arrival date and flight number are added only when isReservationReturn is false. The
            // departure date below is added in both cases.
            if (!EJFlightUtils.isReservationReturn(reservation)) {

                // set arrival
                if (mFlight.getArrivalDate() != null) {
                    put(params, "arrivalDate", formatDateTime(mFlight.getArrivalDate()));
                }
                put(params, "arrivalFlightNumber", mFlight.getNumber());
            }

            // set departure
            if (mFlight.getDepartureDate() != null) {
                put(params, "departureDate", formatDateTime(mFlight.getDepartureDate()));
            }

            // set last flight number of the last component
            int compSize = reservation.getComponents().size() - 1;
            TAirComponent lastComp = reservation.getComponents().get(compSize);
            put(params, "destinationFlightNumber", lastComp.getFlights().get(lastComp.getFlights().size() - 1)
                    .getNumber());
        }

        String url = Configuration.get().getEndpoint() + path + PARAMETERS.a(params);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }

    /**
     * Adds the base parameters, then trip fields chosen by three independent trip-type checks,
     * then contact fields. Because the checks are separate ifs, a reservation that matches more
     * than one writes the same keys again, and the later branch's values are kept.
     */
    private static void startBrowser(Activity activity,
            String path,
            TReservation reservation,
            TContact contactDetails) {

        Map<String, String> params = fe.c();
        put(params, "client", "easyappandroid");
        put(params, "referrerScreen", getReferrerScreen(activity));
        put(params, "currency", EJCurrencyUtils.getCurrencyCode());
        put(params, "language", activity.getResources().getConfiguration().locale.getLanguage());

        if (reservation != null) {

            // passed booking is one way
            if (EJFlightUtils.isReservationOneWay(reservation)) {

                TFlight mFlight = reservation.getComponents().get(0).getFlights().get(0);

                // get target iata
                String destinationIata = mFlight.getRoute().getDestinationAirport().getIata();

                // set arrival
                if (mFlight.getArrivalDate() != null) {
                    put(params, "arrivalDate", formatDateTime(mFlight.getArrivalDate()));
                }
                else {
                    // Falls back to the departure time when the arrival is missing, so the
                    // arrivalDate key is still filled for a one-way trip.
                    put(params, "arrivalDate", formatDateTime(mFlight.getDepartureDate()));
                }

                if (mFlight.getDepartureTerminalCode() != null) {
                    put(params, "originTerminal", mFlight.getDepartureTerminalCode());
                }

                put(params, "destinationIata", destinationIata);
            }

            // passed booking is return but first sector has been flown
            if (EJFlightUtils.isReservationReturnFirstSectorFlown(reservation)) {

                // get first flight
                TFlight departureFlight = reservation.getComponents().get(0).getFlights().get(0);

                // get target iata
                String originIata = departureFlight.getRoute().getDestinationAirport().getIata();

                if (departureFlight.getDepartureTerminalCode() != null) {
                    put(params, "originTerminal", departureFlight.getDepartureTerminalCode());
                }

                // departure date
                put(params, "destinationIata", originIata);
                put(params, "departureDate", formatDateTime(departureFlight.getDepartureDate()));
            }

            // passed booking is return and no sector has been flown
            if (EJFlightUtils.isReservationReturn(reservation)) {

                // get first (first sector) & return (second sector) flight
                TFlight firstFlight = reservation.getComponents().get(0).getFlights().get(0);
                // The second sector opens the second component, or follows in a single component.
                TFlight secondFlight = reservation.getComponentsSize() > 1
                        ? reservation.getComponents().get(1).getFlights().get(0)
                        : reservation.getComponents().get(0).getFlights().get(1);

                Date arrivalTimeFirstSector = null;
                Date departureTimeSecondSector = null;

                // Takes the millisecond value from toDateTime and adds 20000. For example, an
                // arrival at 14:30:00 is sent as 14:30:20.
                arrivalTimeFirstSector = new Date(TUtils.toDateTime(firstFlight.getArrivalDate()).getTimeInMillis() + 20000);
                departureTimeSecondSector = TUtils.toDateTime(secondFlight.getDepartureDate()).getTime();

                // get target iata
                String destinationIata = firstFlight.getRoute().getDestinationAirport().getIata();

                if (firstFlight.getDepartureTerminalCode() != null) {
                    put(params, "originTerminal", firstFlight.getDepartureTerminalCode());
                }

                // arrival & departure date
                put(params, "destinationIata", destinationIata);

                // In this branch both dates are sent as Date.toString() text in the device's
                // default time zone. They are not in the twelve-digit form that formatDateTime
                // produces.
                put(params, "departureDate", departureTimeSecondSector.toString());

                // arrival time has 20 seconds added
                put(params, "arrivalDate", arrivalTimeFirstSector.toString());
            }
        }

        // add contact details
        TContact mContact = null;

        // An explicit contactDetails argument takes precedence over the reservation's contact.
        // With neither, no contact fields are added.
        if (contactDetails != null) {
            mContact = contactDetails;
        }
        else if (reservation != null) {
            mContact = reservation.getContact();
        }

        if (mContact != null) {
            put(params, "title", mContact.getTitle());
            put(params, "firstName", mContact.getFirstName());
            put(params, "lastName", mContact.getLastName());
            put(params, "email", mContact.getEmail());
            put(params, "phone", mContact.getPhone());

            if (mContact.getCountry() != null) {
                put(params, "country", mContact.getCountry().getName());
            }
        }

        // The endpoint, the path (each path passed in ends in '?') and the joined parameters are
        // concatenated as they are. The values were already percent-encoded by put.
        String url = Configuration.get().getEndpoint() + path + PARAMETERS.a(params);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        activity.startActivity(intent);
    }

    /**
     * Opens the airport extras booking page (parking or airport hotel) for the given reservation.
     */
    private static void startAirportExtrasBrowser(Activity activity,
            String path,
            TCompletedReservation mReservation,
            String intentAPI) {

        // get inbound and outbound flights
        TReservation reservation = mReservation.getReservation();
        List<TAirComponent> componentList = reservation.getComponents();

        // Outbound is the first flight of the first component; inbound is the first flight of the
        // last component. With a single component, both refer to the same flight.
        TFlight flight = componentList.get(0).getFlights().get(0); // outbound
        TFlight lastFlight = componentList.get(componentList.size() - 1).getFlights().get(0); // inbound

        // get current date from device
        String currentDateTime = getCurrentDate();

        // get currency
        String currencyCode = mReservation.getPricing().getTotal().getRows().get(0).getValue().getCode();

        // origin departure & arrival dates
        String originDepartureDate = formatDateTime(flight.getDepartureDate());
        // The names cross over here. originArrivalDate comes from the inbound flight, while
        // departureDate below is the inbound departure and arrivalDate is the outbound arrival.
        String originArrivalDate = formatDateTime(lastFlight.getArrivalDate());

        // departure & arrival dates
        String departureDate = formatDateTime(lastFlight.getDepartureDate());
        String arrivalDate = formatDateTime(flight.getArrivalDate());

        // remove time portion from both departure date & today's date
        String departDate = departureDate.substring(0, departureDate.length() - 4);
        // Both strings are in yyyyMMddHHmm form, so dropping four characters leaves yyyyMMdd.
        // Compared as longs, these order by calendar day whatever the time of day.
        String currentDate = currentDateTime.substring(0, currentDateTime.length() - 4);

        // if inbound DEPARTURE date < today or (inbound DEPARTURE date == today && origin API == airportHotel)
        if (Long.parseLong(departDate) < Long.parseLong(currentDate)
                || Long.parseLong(currentDate) == Long.parseLong(departDate)
                && intentAPI.equals(AIRPORT_HOTEL_EXTRA)) {
            // Moves the outbound departure to now plus one day, keeping the current hour and
            // minute. && binds tighter than ||, so the same-day case applies only to airport-hotel
            // requests.
            originDepartureDate = incrementDayBy(currentDateTime, 1);
        }

        // add midnight suffix to origin departure time if inbound DEPARTURE date < today and intent API == airportBooking
        if (Long.parseLong(departDate) < Long.parseLong(currentDate) && intentAPI.equals(AIRPORT_PARKING_EXTRA)) {
            // For parking whose inbound day has already passed, the moved date gets 0000, giving
            // midnight at the start of tomorrow. A same-day parking request keeps the flight's own
            // departure time.
            originDepartureDate = originDepartureDate.substring(0, originDepartureDate.length() - 4) + MIDNIGHT;
        }

        Map<String, String> params = fe.c();
        put(params, "client", "easyappandroid");
        put(params, "referrerScreen", getReferrerScreen(activity));
        put(params, "language", activity.getResources().getConfiguration().locale.getLanguage());

        put(params, "currency", currencyCode);
        put(params, "destinationIata", flight.getRoute().getDestinationAirport().getIata());
        put(params, "originIata", flight.getRoute().getOriginAirport().getIata());
        put(params, "departureDate", departureDate);
        put(params, "originDepartureDate", originDepartureDate);
        put(params, "arrivalDate", arrivalDate);
        put(params, "originArrivalDate", originArrivalDate);
        put(params, "flightNumber", flight.getNumber());

        if (flight.getDepartureTerminalCode() != null) {
            put(params, "originTerminal", flight.getDepartureTerminalCode());
        }

        String url = Configuration.get().getEndpoint() + path + PARAMETERS.a(params);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }

    /**
     * Stores the value percent-encoded with Uri.encode, so the joined URL needs no further
     * encoding. When ab_2.b(value) is true, the key is left out of the map altogether.
     */
    private static void put(Map<String, String> map, String key, String value) {

        if (!ab_2.b(value)) {
            map.put(key, Uri.encode(value));
        }
    }

    /**
     * Converts through TUtils.toDateTime and the shared pattern, so 14:30 on any day ends in
     * "1430".
     */
    private static String formatDateTime(TDateTime dateTime) {

        return DATE_TIME.format(TUtils.toDateTime(dateTime).getTime());
    }

    /**
     * Returns mDate (yyyyMMddHHmm) incremented by dayIncrease days.
     */
    private static String incrementDayBy(String mDate, int dayIncrease) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(mDate));
            // Calendar.add rolls over month and year ends, so one day after the last day of a
            // month is the first day of the next.
            c.add(Calendar.DATE, dayIncrease);
            mDate = sdf.format(c.getTime());
        }
        catch (ParseException e) {
            // On a parse failure the input string is returned unchanged and no exception reaches
            // the caller.
            e.printStackTrace();
        }
        return mDate;
    }

    /**
     * returns device's date and time as yyyyMMddHHmm
     */
    private static String getCurrentDate() {
        // get device's date & time
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1. Each part is padded to two digits, so the
        // result has the same twelve-digit layout as formatDateTime, in the device's default time
        // zone.
        return String.valueOf(cal.get(Calendar.YEAR))
                + normaliseTwoDigitDateTimeValue((cal.get(Calendar.MONTH) + 1))
                + normaliseTwoDigitDateTimeValue(cal.get(Calendar.DAY_OF_MONTH))
                + normaliseTwoDigitDateTimeValue(cal.get(Calendar.HOUR_OF_DAY))
                + normaliseTwoDigitDateTimeValue(cal.get(Calendar.MINUTE));
    }

    /**
     * returns normalised single digit integers into two digit equivalent,never modifies two digit integers
     */
    private static String normaliseTwoDigitDateTimeValue(int mValue) {
        String normalisedValue = mValue + "";
        // For example, 7 becomes "07" and 12 stays "12".
        if (mValue < 10) {
            normalisedValue = "0" + mValue;
        }
        return normalisedValue;
    }

    /**
     * Any activity other than the three listed yields null, which is then passed to put like any
     * other value.
     */
    private static String getReferrerScreen(Activity activity) {

        String referrerScreen = null;

        if (activity instanceof MainActivity) {
            referrerScreen = "homeScreen";
        }
        else if (activity instanceof ConfirmationActivity) {
            referrerScreen = "bookingConfirmation";
        }
        else if (activity instanceof ViewBookingActivity) {
            referrerScreen = "viewItinerary";
        }

        return referrerScreen;
    }

}
