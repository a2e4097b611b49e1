/*
 * Holds date, time and number format patterns shared across the app, and builds disruption links
 * for flights. Both disruptionFlightUrl overloads join the host, departure date, origin and
 * destination airport codes and flight number with no separators. They take the date and the
 * number from different sources.
 */
package com.ixrerex.droid.easyjet.util;

import com.ixrerex.common.api.TDateTime;
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils;
import com.ixrerex.droid.easyjet.domain.model.flight.Flight;
import com.ixrerex.m2plane.api.TFlight;

import java.text.NumberFormat;

public class EJFormats {

    public static String DAY_MONTH_FORMAT = "dd MMM";
    public static String FULL_YEAR_WITH_TIMEZONE = "EEE MMM dd hh:mm:ss Z";
    public static final String SHARE_TIME_FORMAT = "HH:mm";
    public static final String SHARE_DATE_FORMAT = "dd/MM/yy";
    public static final String FARE_BUTTON_TIME_FORMAT = "HH:mm";

    // Boarding pass format
    public static final String BOARDINGPASS_CLOSING_GATE_FORMAT = "dd MMM HH:mm";
    public static final String BOARDINGPASS_DATE_FORMAT = "dd MMM yy";
    public static final String BOARDINGPASS_TIME_FORMAT = "HH:mm";
    public static final String MYBOARDINGPASS_DATE_FORMAT = "dd MMM yyyy";

    public static final String DATEHEADER_DATE_FORMAT = "EEE dd MMMM";
    public static final String DAY_FULL_MONTH_FORMAT = "dd MMMM";
    /**
     * This pattern and the time pattern below are the pair that isFlight24HoursDeparted parses its
     * text with.
     */
    public static final String DATABASE_DATE_FORMAT = "yyyyMMdd";
    public static final String DATABASE_TIME_FORMAT = "HH:mm:ss";
    public static final String BOOKING_TAB_DAY_DATE_FORMAT = "EEE";
    public static final String DATE_TIME_FORMAT = "yyyyMMdd HHmmss";
    public static final String DATE_TIME_FORMAT_WITHOUT_SECONDS = "yyyyMMdd HH:mm";
    public static final String DATE_FORMATTER_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String EXPIRY_FORMAT = "ddMMyy";

    public static final String DATE_FORMATTER_GYG_TIME = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Returns a new formatter on each call, using the default locale with exactly two decimals.
     * For example, 3.5 gives "3.50", and 1234.567 gives "1,234.57" in an English locale.
     */
    public static NumberFormat getBasicCurrencyFormat() {
        NumberFormat f = NumberFormat.getNumberInstance();
        f.setMinimumFractionDigits(2);
        f.setMaximumFractionDigits(2);
        return f;
    }

    /**
     * Builds the disruption URL identifying the given flight.
     */
    public static String disruptionFlightUrl(TFlight tFlight, String host){
        final TDateTime dateTime = tFlight.getFlightStatus().getScheduledDepartureTime();
        // The date part is formatted with %d, so getDate() must yield an integer type. The flight
        // number drops its first three characters, so it must be at least three long; for example
        // "XYZ123" becomes "123".
        final String url = String.format("%d%s%s%s", dateTime.getDate().getDate(),
                tFlight.getRoute().getOriginAirport().getIata(),
                tFlight.getRoute().getDestinationAirport().getIata(),
                tFlight.getNumber().substring(3));
        return String.format("%s%s", host, url);
    }

    public static String disruptionFlightUrl(Flight flight, String host){
        // Unlike the TFlight overload, the date is formatted with DATABASE_DATE_FORMAT (yyyyMMdd)
        // and the flight number is used whole.
        final String departureDate = EJDateFormatUtils.format(flight.getDepartureDate(), EJFormats.DATABASE_DATE_FORMAT);
        final String departureIata = flight.getRoute().getOriginAirportIata();
        final String arrivalIata = flight.getRoute().getDestinationAirportIata();

        final String url = String.format("%s%s%s%s", departureDate, departureIata,
                arrivalIata, flight.getNumber());

        return String.format("%s%s", host, url);
    }
}
