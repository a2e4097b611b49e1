/*
 * Holds the shared date, time and URL pattern strings, plus two helpers: a number formatter with
 * exactly two decimals and a builder for flight disruption URLs. disruptionFlightUrl formats the
 * departure date with FLIGHT_DATE_FORMAT, fills DISRUPTION_FLIGHT_URL with it, and then joins the
 * prefix and that result through DISRUPTION_FLIGHT_URL_WITH_ID.
 */
package com.ixrerex.droid.easyjet.util.dates;

import com.ixrerex.droid.easyjet.domain.model.flight.Flight;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.List;

public final class EJFormats {

    public static final String SHARE_DATE_FORMAT = "dd/MM/yy";
    public static final String SHARE_TIME_FORMAT = "HH:mm";
    public static final String FARE_BUTTON_TIME_FORMAT = "HH:mm";
    public static final String FLIGHT_DATE_FORMAT = "yyyyMMdd";
    public static final String FLIGHT_TIME_FORMAT = "HH:mm";
    public static final String MYBOARDINGPASS_DATE_FORMAT = "dd MMM yyyy";
    public static final String DATABASE_DATE_FORMAT = "yyyyMMdd";
    public static final String DATABASE_DATE_FORMAT_DAYLESS = "yyyyMM";
    public static final String DATABASE_TIME_FORMAT = "HH:mm:ss";
    public static final String DATE_TIME_FORMAT = "yyyyMMdd HHmmss";
    /**
     * Unlike DATE_TIME_FORMAT, this form has a space between date and time and a colon inside the
     * time part.
     */
    public static final String DATE_TIME_FORMAT_WITHOUT_SECONDS = "yyyyMMdd HH:mm";

    public static final String DATE_FORMATTER_FOR_CALENDAR_HEADER = "dd/MM/yyyy";
    public static final String DATE_FORMATTER_YYYY_MM_DD = "yyyy-MM-dd";
    /**
     * The quoted 'T' and 'Z' are literal text, so a trailing Z is matched but not read as a zone
     * offset; the time is taken in whatever zone the formatter is set to.
     */
    public static final String DATE_FORMATTER_ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSSS'Z'";
    public static final String DATE_FORMATTER_GYG_TIME = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String DATE_FORMATTER_FOR_APIS = "dd MM yyyy";
    public static final String DATE_FORMATTER_DAY_OF_WEEK_ABBREV = "E";
    public static final String DATEHEADER_DATE_FORMAT = "EEE dd MMMM";
    public static final String DATE_DAY_DATE_MONTH_ACCESSIBILITY = "EEEE dd MMMM yyyy";
    public static final String DATEHEADER_DATE_FORMAT_WTH_YEAR = "EEE dd MMMM yyyy";
    public static final String DATEHEADER_DATE_SHORTENED_MONTH = "EEE dd MMM";
    public static final String DATE_FORMATTER_EXTERNAL_URL = "yyyyMMddHHmm";
    public static final String DATE_FORMATTER_EXTERNAL_URL_MONTH = "MMMM";
    /**
     * The four placeholders have no separators, so date, origin, destination and flight number run
     * together in that order.
     */
    public static final String DISRUPTION_FLIGHT_URL = "%s%s%s%s";
    public static final String DISRUPTION_FLIGHT_URL_WITH_ID = "%s%s";
    public static final String EXPIRY_CARD_DATE_FORMAT = "MMyy";
    public static final String DAY_MONTH_FORMAT = "dd MMM";
    public static final String BOARDINGPASS_CLOSING_GATE_FORMAT = "dd MMM HH:mm";
    public static final String BOOKING_TAB_DATE_FORMAT = "EEE dd";
    public static final String BOOKING_TAB_DAY_DATE_FORMAT = "EEE";
    public static final String DAY_FULL_MONTH_FORMAT = "dd MMMM";
    public static final String DAY_FULL_MONTH_YEAR_FORMAT = "dd MMMM yyyy";
    public static final String BOOKING_TOOLBAR_DATE_FORMAT = "dd MMM";
    public static final String CAR_TRAWLER_UNFORMATTED = "yyyy-MM-dd'T'HH:mm";
    public static final String CAR_TRAWLER_FORMATTED = "HH:mm - dd MMM yyyy";
    public static final String CAR_TRAWLER_DATE_FORMAT = "EEEE dd MMM yyyy";
    public static final String CAR_TRAWLER_TIME_FORMAT = "HH:mm";

    /**
     * Ordinal suffixes are quoted literals, so each of st, nd, rd and th needs its own pattern.
     * Arrays.asList gives a fixed-size list, and adding or removing entries throws
     * UnsupportedOperationException.
     */
    protected static final List<String> ENGAGE_DATE_FORMATS = Arrays.asList(
            "MMM d'st', yyyy",
            "MMM d'nd', yyyy",
            "MMM d'rd', yyyy",
            "MMM d'th', yyyy",
            "yyyy-MM-dd'T'HH:mm:sss'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "yyyy-MM-dd'T'HH:mm:ss.SSSS'Z'");

    private EJFormats() {
        // utility class
    }

    /**
     * Returns a new instance on each call, using the default locale's separators. For example,
     * 12.5 becomes "12.50" and 3.456 becomes "3.46".
     */
    public static NumberFormat getBasicCurrencyFormat() {
        NumberFormat currencyFormat = NumberFormat.getNumberInstance();
        currencyFormat.setMinimumFractionDigits(2);
        currencyFormat.setMaximumFractionDigits(2);
        return currencyFormat;
    }

    /**
     * Example: with origin AAA, destination BBB and flight number 123, the suffix is the yyyyMMdd
     * date followed by "AAABBB123". The result is urlPreFix with that suffix appended directly.
     */
    public static String disruptionFlightUrl(Flight flight, String urlPreFix) {
        String flightDate = EJDateFormatUtils.format(flight.getDepartureDate(), EJFormats.FLIGHT_DATE_FORMAT);

        String disruptionUrlSuffix = EJFormats.DISRUPTION_FLIGHT_URL;
        String urlPostFix = String.format(disruptionUrlSuffix, flightDate, flight
                .getRoute().getOriginAirportIata(), flight.getRoute().getDestinationAirportIata(),
                flight.getNumber());

        return String.format(EJFormats.DISRUPTION_FLIGHT_URL_WITH_ID, urlPreFix, urlPostFix);
    }

}
