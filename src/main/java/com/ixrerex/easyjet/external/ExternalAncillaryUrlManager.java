/*
 * Builds redirect URLs for ancillary products such as hotels, car hire, insurance, taxis, parking
 * and airport hotels from a booking, and opens them with an ACTION_VIEW intent. Each public launch
 * method picks a redirect path on the configured endpoint and hands off to one of three builders.
 * One builder is contact-aware, one takes a currency and adds passenger counts, and one shifts
 * dates relative to the device clock. Every builder gathers URL-encoded, non-empty values into a
 * map through putParam and joins them into the query. Car hire and taxi launches first send an
 * analytics event labelled by trip type.
 */
package com.ixrerex.easyjet.external;

import base.QueryJoiner;
import base.StringUtils;
import base.TextJoiner;

import collect.Maps;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.ixrerex.common.api.TContact;
import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.easyjet.MainApplication;
import com.ixrerex.droid.easyjet.ui.home.MainActivity;
import com.ixrerex.droid.easyjet.util.EJCurrencyUtils;
import com.ixrerex.easyjet.domain.model.Booking;
import com.ixrerex.easyjet.domain.model.Component;
import com.ixrerex.easyjet.domain.model.Flight;
import com.ixrerex.easyjet.domain.model.Passenger;
import com.ixrerex.easyjet.service.BookingService;
import com.ixrerex.easyjet.ui.confirmation.activity.view.ConfirmationActivity;
import com.ixrerex.easyjet.ui.viewbooking.activity.view.ViewBookingActivity;
import com.ixrerex.m2plane.api.TPassengerType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ExternalAncillaryUrlManager {

    /**
     * Keys and values are joined as key=value pairs separated by '&'. The map is a HashMap, so the
     * order of the parameters is unspecified.
     */
    private static final QueryJoiner queryBuilder = TextJoiner.on("&").withKeyValueSeparator("=");
    /**
     * Used by formatDate and shared by every builder. It produces twelve-digit strings, so the
     * last four digits are always the HHmm time.
     */
    private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyyMMddHHmm");

    public static void launchHotelBooking(Activity activity, Booking reservation) {
        openBookingUrl(activity, "/s/bookingRedirect?", reservation);
    }

    /**
     * No contact details are passed, so the contact block in openBookingUrlWithContact adds
     * nothing.
     */
    public static void launchCarBooking(Activity activity, Booking reservation) {
        openCarHireBooking(activity, reservation, null);
    }

    /**
     * The checks run in order and each later match overwrites the label, so a return booking beats
     * first-sector-flown, which beats one-way. If none match, the label stays empty. A null
     * reservation sends nothing.
     */
    private static void trackBookingAction(Booking reservation, String action, Activity context) {
        String gaLabel = "";
        if (reservation != null) {
            if (BookingService.isReservationOneWay(reservation)) {
                gaLabel = "OneWay";
            }
            if (BookingService.isReservationReturnFirstSectorFlown(reservation)) {
                gaLabel = "ReturnFirstSectorFlown";
            }
            if (BookingService.isReturn(reservation)) {
                gaLabel = "ReturnNoneFlown";
            }

            // The application must be a MainApplication to reach its tracker. The event category
            // is the activity's local class name.
            Tracker tracker = ((MainApplication) context.getApplication()).getTracker();
            tracker.send(new HitBuilders.EventBuilder().setCategory(context.getLocalClassName()).setAction(action).setLabel(gaLabel).build());
        }
    }

    private static void openCarHireBooking(Activity activity, Booking reservation, TContact credentials) {
        trackBookingAction(reservation, "CarHire", activity);
        openBookingUrlWithContact(activity, "s/europcarRedirect?", reservation, credentials);
    }

    public static void launchInsuranceBooking(Activity activity, Booking reservation) {
        openBookingUrl(activity, "/s/insuranceRedirect?", reservation);
    }

    /**
     * The currency is supplied by the caller here instead of being read from EJCurrencyUtils.
     */
    public static void launchHolidayTaxisBooking(Activity activity, Booking reservation, String currencyCode) {
        trackBookingAction(reservation, "HolidayTaxi", activity);
        openBookingUrlWithCurrency(activity, "/s/taxiRedirect?", reservation, currencyCode);
    }

    public static void launchParkingBooking(Activity activity, Booking reservation) {
        // The extra tag selects the date adjustments in openAirportBookingUrl. Parking zeroes the
        // time of a shifted past date, and the airport hotel also shifts a same-day departure.
        openAirportBookingUrl(activity, "/s/parkingRedirect?", reservation, "airportBooking");
    }

    public static void launchAirportHotelBooking(Activity activity, Booking reservation) {
        openAirportBookingUrl(activity, "/s/airportHotelRedirect?", reservation, "airportHotel");
    }

    /**
     * Passing no contact means only the client, screen, currency, language and trip fields are
     * sent.
     */
    private static void openBookingUrl(Activity activity, String path, Booking reservation) {
        openBookingUrlWithContact(activity, path, reservation, (TContact) null);
    }

    /**
     * The trip fields come from the first flight of the first component. The last flight of the
     * last component supplies the return flight number.
     */
    private static void openBookingUrlWithCurrency(Activity activity, String path, Booking reservation, String currencyCode) {
        Map<String, String> params = Maps.newHashMap();
        putParam(params, "client", "easyappandroid");
        putParam(params, "referrerScreen", getReferrerScreen(activity));
        putParam(params, "currency", currencyCode);
        putParam(params, "language", activity.getResources().getConfiguration().locale.getLanguage());

        if (reservation != null) {
            // Requires at least one component with at least one flight, since an empty list throws
            // here.
            Flight mFlight = reservation.getComponents().get(0).getFlights().get(0);

            List<Passenger> passengers = reservation.getPassengers();
            // passengerCount counts every passenger, so it exceeds the sum of the three type
            // counts when a type matches none of the checks below.
            putParam(params, "passengerCount", "" + passengers.size());
            int adultPassengerCount = 0;
            int infantPassengerCount = 0;
            int childPassengerCount = 0;
            for (Passenger passenger : passengers) {
                String paxType = passenger.getPassengerType();
                if (TPassengerType.ADULT.equals(paxType)) {
                    adultPassengerCount++;
                } else if (TPassengerType.INFANT.equals(paxType)) {
                    infantPassengerCount++;
                } else if (TPassengerType.CHILD.equals(paxType)
                        || TPassengerType.CHILD_BAND_A.equals(paxType)
                        || TPassengerType.CHILD_BAND_B.equals(paxType)) {
                    // CHILD and both child bands all count toward childNum.
                    childPassengerCount++;
                }
            }
            putParam(params, "adultsNum", String.valueOf(adultPassengerCount));
            putParam(params, "childNum", String.valueOf(childPassengerCount));
            putParam(params, "infantNum", String.valueOf(infantPassengerCount));

            putParam(params, "destinationIata", mFlight.getRoute().getDestinationAirportIata());
            // Any booking that is not a return sends the first flight's arrival date and number. A
            // one-way booking then skips the next block.
            if (!BookingService.isReturn(reservation)) {
                if (mFlight.getArrivalDate() != null) {
                    putParam(params, "arrivalDate", formatDate(mFlight.getArrivalDate()));
                }
                putParam(params, "arrivalFlightNumber", mFlight.getNumber());
            }
            // This sends the first flight's departure date. With two components, the flight number
            // comes from the last flight of the second component.
            if (!BookingService.isReservationOneWay(reservation)) {
                if (mFlight.getDepartureDate() != null) {
                    putParam(params, "departureDate", formatDate(mFlight.getDepartureDate()));
                }

                int compSize = reservation.getComponents().size() - 1;
                Component lastComp = reservation.getComponents().get(compSize);
                Flight lastFlight = lastComp.getFlights().get(lastComp.getFlights().size() - 1);
                putParam(params, "destinationFlightNumber", lastFlight.getNumber());
            }
        }

        // Every path ends in '?', so the joined query is appended directly.
        String url = Configuration.get().getEndpoint() + path + queryBuilder.join(params);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        activity.startActivity(intent);
    }

    /**
     * The three trip blocks are checked independently. If more than one predicate holds, later
     * blocks overwrite keys such as destinationIata and departureDate.
     */
    private static void openBookingUrlWithContact(Activity activity, String path, Booking reservation, TContact contactDetails) {
        Map<String, String> params = Maps.newHashMap();
        putParam(params, "client", "easyappandroid");
        putParam(params, "referrerScreen", getReferrerScreen(activity));
        putParam(params, "currency", EJCurrencyUtils.getCurrencyCode());
        putParam(params, "language", activity.getResources().getConfiguration().locale.getLanguage());

        if (reservation != null) {
            if (BookingService.isReservationOneWay(reservation)) {
                Flight mFlight = reservation.getComponents().get(0).getFlights().get(0);
                String destIata = mFlight.getRoute().getDestinationAirportIata();

                if (mFlight.getArrivalDate() != null) {
                    // When there is no arrival date, arrivalDate falls back to the departure date.
                    putParam(params, "arrivalDate", formatDate(mFlight.getArrivalDate()));
                } else {
                    putParam(params, "arrivalDate", formatDate(mFlight.getDepartureDate()));
                }

                if (mFlight.getDepartureTerminalCode() != null) {
                    putParam(params, "originTerminal", mFlight.getDepartureTerminalCode());
                }

                putParam(params, "destinationIata", destIata);
            }

            if (BookingService.isReservationReturnFirstSectorFlown(reservation)) {
                Flight departureFlight = reservation.getComponents().get(0).getFlights().get(0);
                // The first flight's destination airport is sent as destinationIata, together with
                // its departure date.
                String originIata = departureFlight.getRoute().getDestinationAirportIata();

                if (departureFlight.getDepartureTerminalCode() != null) {
                    putParam(params, "originTerminal", departureFlight.getDepartureTerminalCode());
                }

                putParam(params, "destinationIata", originIata);
                putParam(params, "departureDate", formatDate(departureFlight.getDepartureDate()));
            }

            if (BookingService.isReturn(reservation)) {
                Flight firstFlight = reservation.getComponents().get(0).getFlights().get(0);
                // Requires at least two components. The first flight of the second component
                // supplies departureDate.
                Flight secondFlight = reservation.getComponents().get(1).getFlights().get(0);

                // Adds 20000 ms, which is 20 seconds, to the first arrival. These two values are
                // written with Date.toString() instead of the shared yyyyMMddHHmm formatter.
                long firstArrivalDay = firstFlight.getArrivalDate().getTime() + 20000L;
                putParam(params, "departureDate", new Date(secondFlight.getDepartureDate().getTime()).toString());
                putParam(params, "arrivalDate", new Date(firstArrivalDay).toString());

                String destIata = firstFlight.getRoute().getDestinationAirportIata();
                if (firstFlight.getDepartureTerminalCode() != null) {
                    putParam(params, "originTerminal", firstFlight.getDepartureTerminalCode());
                }
                putParam(params, "destinationIata", destIata);
            }
        }

        // Contact fields are added only when details are passed in. putParam drops empty fields,
        // and the country name is added only when a country is set.
        TContact mContact = null;
        if (contactDetails != null) {
            mContact = contactDetails;
        }
        if (mContact != null) {
            putParam(params, "title", mContact.getTitle());
            putParam(params, "firstName", mContact.getFirstName());
            putParam(params, "lastName", mContact.getLastName());
            putParam(params, "email", mContact.getEmail());
            putParam(params, "phone", mContact.getPhone());
            if (mContact.getCountry() != null) {
                putParam(params, "country", mContact.getCountry().getName());
            }
        }

        String url = Configuration.get().getEndpoint() + path + queryBuilder.join(params);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        activity.startActivity(intent);
    }

    /**
     * Requires a non-null booking with components, flights and a priced total. All dates come from
     * the first flight of the first and last components, and originDepartureDate may then move
     * forward relative to the device clock.
     */
    private static void openAirportBookingUrl(Activity activity, String path, Booking reservation, String extra) {
        List<Component> mComponent = reservation.getComponents();
        Flight firstFlight = mComponent.get(0).getFlights().get(0);
        // Uses the first flight of the last component. With a single component, this is the same
        // flight as firstFlight.
        Flight lastFlight = mComponent.get(mComponent.size() - 1).getFlights().get(0);

        String currentDateTime = currentDateTimeString();
        // The currency is taken from the first row of the booking's price total, not from the app
        // setting.
        String currencyCode = reservation.getPricing().getTotal().getRows().get(0).getCurrencyCode();
        String originDepartureDate = formatDate(firstFlight.getDepartureDate());
        String originArrivalDate = formatDate(lastFlight.getArrivalDate());
        String departureDate = formatDate(lastFlight.getDepartureDate());
        String arrivalDate = formatDate(firstFlight.getArrivalDate());

        // Drop the HHmm part to compare calendar days only
        String departDate = departureDate.substring(0, departureDate.length() - 4);
        // The two yyyyMMdd strings compare correctly as longs because their digits run from the
        // largest unit down to the smallest.
        String currentDate = currentDateTime.substring(0, currentDateTime.length() - 4);
        // If the departure day is already past, or it is an airport hotel on the same day,
        // originDepartureDate becomes now plus one day and keeps the current time of day.
        if ((Long.parseLong(departDate) < Long.parseLong
                (currentDate)) || (Long.parseLong(currentDate) == Long.parseLong(departDate) && extra.equals("airportHotel"))) {
            originDepartureDate = addDaysToDateTime(currentDateTime, 1);
        }

        // For parking with a past departure day, the time of that shifted value is replaced with
        // 0000.
        if (Long.parseLong(departDate) < Long.parseLong
                (currentDate) && extra.equals("airportBooking")) {
            originDepartureDate = (originDepartureDate.substring(0, originDepartureDate.length() - 4) + "0000");
        }

        Map<String, String> params = Maps.newHashMap();
        putParam(params, "client", "easyappandroid");
        putParam(params, "referrerScreen", getReferrerScreen(activity));
        putParam(params, "language", activity.getResources().getConfiguration().locale.getLanguage());
        putParam(params, "currency", currencyCode);
        putParam(params, "destinationIata", firstFlight.getRoute().getDestinationAirportIata());
        putParam(params, "originIata", firstFlight.getRoute().getOriginAirportIata());
        putParam(params, "departureDate", departureDate);
        putParam(params, "originDepartureDate", originDepartureDate);
        putParam(params, "arrivalDate", arrivalDate);
        putParam(params, "originArrivalDate", originArrivalDate);
        putParam(params, "flightNumber", firstFlight.getNumber());

        if (firstFlight.getDepartureTerminalCode() != null) {
            putParam(params, "originTerminal", firstFlight.getDepartureTerminalCode());
        }

        String url = Configuration.get().getEndpoint() + path + queryBuilder.join(params);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }

    /**
     * Null or empty values are skipped, so optional fields vanish from the query. Values are
     * percent-encoded with Uri.encode, but keys are not.
     */
    private static void putParam(Map<String, String> map, String key, String value) {
        if (!StringUtils.isNullOrEmpty(value)) {
            map.put(key, Uri.encode(value));
        }
    }

    /**
     * A null date throws, because getTime is called unconditionally.
     */
    private static String formatDate(Date date) {
        return dateTimeFormat.format(date.getTime());
    }

    /**
     * Adds whole days through Calendar, so the month and year roll over. If parsing fails, it
     * prints the stack trace and returns the input unchanged.
     */
    private static String addDaysToDateTime(String mDate, int dayIncrease) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(mDate));
            c.add(Calendar.DATE, dayIncrease);
            mDate = sdf.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return mDate;
    }

    /**
     * Builds the same yyyyMMddHHmm layout by hand from the local calendar. Calendar.MONTH is
     * zero-based, hence the +1.
     */
    private static String currentDateTimeString() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR) + padTwoDigits(c.get(Calendar.MONTH) + 1) + padTwoDigits(c.get(Calendar.DAY_OF_MONTH)) + padTwoDigits(c.get(Calendar.HOUR_OF_DAY)) + padTwoDigits(c.get(Calendar.MINUTE));
    }

    /**
     * Left-pads single digits, so 7 becomes "07" and 12 stays "12".
     */
    private static String padTwoDigits(int mValue) {
        String normalisedValue = "" + mValue;
        if (mValue < 10) {
            normalisedValue = "0" + mValue;
        }
        return normalisedValue;
    }

    /**
     * Any other activity gives null, which putParam then leaves out of the query.
     */
    private static String getReferrerScreen(Activity activity) {
        return (activity instanceof MainActivity) ? "homeScreen" : (activity instanceof ConfirmationActivity) ? "bookingConfirmation" : (activity instanceof ViewBookingActivity) ? "viewItinerary" : null;

    }
}
