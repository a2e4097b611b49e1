package com.ixrerex.droid.easyjet.util;

import com.ixrerex.common.api.TDate;
import com.ixrerex.common.api.TDateTime;
import com.ixrerex.common.api.TTime;
import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.easyjet.domain.model.flight.Flight;

import org.threeten.bp.LocalDateTime;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class EJDateFormatUtils {

	/**
	 * Used only for the gate-closing time.
	 */
	private final static int MINUTES_BEFORE_FLIGHT_TO_CLOSE_GATES = 30;

    public static String formatDate(String mDate) {
        // Drops the last three characters, so 12:30:00 becomes 12:30. Input shorter than three
        // characters throws.
        return mDate.substring(0, mDate.length() - 3);
    }

    public static String formatTime(Date mTime) {
        SimpleDateFormat sDF = new SimpleDateFormat("HH:mm");
        return sDF.format(mTime);
    }

    public static String formatDepartureDateShortText(String date, Locale language) {
        // The pattern has no year and uses the default locale for day and month names, and only
        // day and month reach the output. A parse failure returns the empty string.
        SimpleDateFormat sDF = new SimpleDateFormat("EEE MMM dd hh:mm:ss Z");
        String dateStr = "";
        try {
            Date dateForm = sDF.parse(date);
            sDF = new SimpleDateFormat("dd MMM", language);
            dateStr = sDF.format(dateForm);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    public static String formatDepartureDatePlainText(String date) {
        SimpleDateFormat sDF = new SimpleDateFormat("yyyyMMdd");
        String dateStr = "";
        try {
            Date dateForm = sDF.parse(date);
            // Unlike the short-text variant, this output uses the default locale.
            sDF = new SimpleDateFormat("dd MMMM");
            dateStr = sDF.format(dateForm);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    public static String formatDepartureDateTimePlainText(String date, String time) {
        return formatDepartureDatePlainText(date) + " " + time;
    }

    public static Date convertToJavaDate(TDate mDate) {
        SimpleDateFormat sDF = new SimpleDateFormat("yyyyMMdd HHmmss");
        if (mDate != null) {
            try {

                // The integer holds only the date, so this first pattern, which expects a time
                // part, gives way to the date-only pattern below. Null is returned for null input
                // or when both parses fail.
                String dateTime = mDate.getDate()+"";

                return sDF.parse(dateTime);
            } catch (ParseException e) {
                e.printStackTrace();
                sDF = new SimpleDateFormat("yyyyMMdd");
                try {

                	String dateTime = mDate.getDate()+"";

                    return sDF.parse(dateTime);
                } catch (ParseException e2) {
                    e2.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Left-pads the numeric time to six digits (HHmmss), since leading zeros are lost in the integer value.
     */
    public static String formatValidTimeString(TTime time) {
    	// Example: 93000 becomes 093000. A null time throws.
    	String timeStr = time.getTime()+"";
    	while (timeStr.length() < 6) {
    		timeStr = "0" + timeStr;
    	}
		return timeStr;
	}

   /**
    * @see #formatValidTimeString(TTime) to find out why there is need to format the time string.
    */
    public static Date convertToJavaDate(TDateTime mDate) {
        SimpleDateFormat sDF = new SimpleDateFormat("yyyyMMdd HHmmss");
        if (mDate != null) {
            try {
                // The date integer, a space and the padded time, so both halves match yyyyMMdd
                // HHmmss.
                String dateTime = mDate.getDate().getDate() + " " + formatValidTimeString(mDate.getTime());
                return sDF.parse(dateTime);
            } catch (ParseException e) {
                sDF = new SimpleDateFormat("yyyyMMdd");
                try {
                    // The date-only pattern stops after the date, so the trailing time is ignored
                    // and the result is midnight of that day.
                    String dateTime = mDate.getDate().getDate() + " " + mDate.getTime().getTime();
                    return sDF.parse(dateTime);
                } catch (ParseException e2) {
                    e2.printStackTrace();
                }
            }
        }
        return null;
    }

    public static TDate convertToTDate(Date date) {
        TDate tdate = new TDate();
        // A null date yields a TDate left as its no-argument constructor made it.
        if (date != null) {
            tdate.setDate(Integer.parseInt(format(date, "yyyyMMdd")));
        }
        return tdate;
    }

    public static TDateTime toTDateTime(Date date)   {
        // A null date keeps the date as 0, and the time is always 0.
        TDate tDate = new TDate(0);
        if (date != null) {
            tDate.setDate(Integer.parseInt(format(date, "yyyyMMdd")));
        }
        return addEmptyTime(tDate);
    }

    private static TDateTime addEmptyTime(TDate tDate) {
        return new TDateTime(tDate, new TTime(0));
    }

    public static String format(Date date, String format) {
        String dateStr = "";
        // Any failure, such as a bad pattern or a null date, gives the empty string instead of an
        // exception.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            dateStr = sdf.format(date);
        } catch (Exception e) {
        }
        return dateStr;
    }

    public static final String formatTime(Date time, String pattern) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        String timeStr = "";
        if (cal == null) {
            return timeStr;
        }
        try {
            // Uses the app configuration's locale rather than the device default.
            SimpleDateFormat formatter = new SimpleDateFormat(pattern, Configuration.get().getLocale());
            timeStr = formatter.format(cal.getTime());
        } catch (Exception e) {
        }
        return timeStr;
    }

    public static String formatDateForHeader(String date, String time,String newDateFormat) {
    		 // Expects date as yyyyMMdd and time with hours at positions 0-1 and minutes at 3-4,
    		 // as in HH:mm or HH:mm:ss. Seconds are ignored.
    		 LocalDateTime dateTime = LocalDateTime
                     .of(Integer.parseInt(date.substring(0, 4)),
                             Integer.parseInt(date.substring(4, 6)),
                             Integer.parseInt(date.substring(6, 8)),
                             Integer.parseInt(time.substring(0, 2)),
                             Integer.parseInt(time.substring(3, 5)));

                     DateTimeFormatter fmt = DateTimeFormatter
                             .ofPattern(newDateFormat);

                     return dateTime.format(fmt);
	}

    /**
     * Adds the flight duration of the given flight to the given departure date and time.
     *
     * @param language      - The language for the arrival time value.
     * @param departureDate - The departure date of the takeoff.
     * @param departureTime - The departure time of the takeoff. The format will be HH:mm:ss (only the time)
     * @param flight        - The flight whose departure and arrival dates give the flight duration
     * @return A string with the approximated arrival time.
     * The return format will be "HH:mm" (only the time, the date is not prepend to the String)
     */
    public static String generateAndFormatArrivalTimeBasedOnFlight(Locale language, String departureDate, String departureTime,Flight flight) {

        long departureTimeInMillis = flight.getDepartureDate().getTime();
        long arrivalTimeInMillis   = flight.getArrivalDate().getTime();

        // Only the difference between the flight's two dates is used, so a two-hour flight gives
        // 7,200,000 ms. The start comes from the departureDate and departureTime strings.
        long flightTimeInMilliSeconds = arrivalTimeInMillis - departureTimeInMillis;

        LocalDateTime dateTime = LocalDateTime
                .of(Integer.parseInt(departureDate.substring(0, 4)),
                        Integer.parseInt(departureDate.substring(4, 6)),
                        Integer.parseInt(departureDate.substring(6, 8)),
                        Integer.parseInt(departureTime.substring(0, 2)),
                        Integer.parseInt(departureTime.substring(3, 5))).plus(flightTimeInMilliSeconds, ChronoUnit.MILLIS);

        DateTimeFormatter fmt = DateTimeFormatter
                .ofPattern("HH:mm", language);

        return dateTime.format(fmt);
    }

    /**
     * Method to calculate an arrival time for a flight
     * @param language      - The language for the arrival time value.
     * @param departureDate - The departure date of the takeoff.
     * @param departureTime - The departure time of the takeoff. The format will be HH:mm:ss (only the time)
     * @param departureTimeInMillis - Departure time in Milliseconds
     * @param arrivalTimeInMillis - Arrival time in Milliseconds
     * @return A string with the approximated arrival time.
     * The return format will be "HH:mm" (only the time, the date is not prepend to the String)
     */
    public static String calculateArrivalDate(Locale language, String departureDate, String departureTime, final long departureTimeInMillis, final long arrivalTimeInMillis) {
        // Same computation as generateAndFormatArrivalTimeBasedOnFlight, with the two instants
        // passed in directly.
        long flightTimeInMilliSeconds = arrivalTimeInMillis - departureTimeInMillis;
        LocalDateTime dateTime = LocalDateTime
                .of(Integer.parseInt(departureDate.substring(0, 4)),
                        Integer.parseInt(departureDate.substring(4, 6)),
                        Integer.parseInt(departureDate.substring(6, 8)),
                        Integer.parseInt(departureTime.substring(0, 2)),
                        Integer.parseInt(departureTime.substring(3, 5))).plus(flightTimeInMilliSeconds, ChronoUnit.MILLIS);
        DateTimeFormatter fmt = DateTimeFormatter
                .ofPattern("HH:mm", language);

        return dateTime.format(fmt);
    }
    
    public static String generateAndFormatGateClosingDate(Locale language,
                                                          String departureDate, String departureTime) {        
        if (language == null || departureDate == null || departureTime == null) {
            throw new IllegalArgumentException("Parameters cannot be null");
        }
        // The time pattern accepts a one-digit hour, but the length check below then rejects it:
        // 9:30:00 has seven characters, so hours must have two digits.
        if ( ( !departureDate.matches("\\d+")) ||
             ( !departureTime.matches("([01]?[0-9]|2[0-3]):[0-5][0-9]:[0-5][0-9]") ) ) {
            throw new IllegalArgumentException("Invalid characters");
        }
        // The date must be exactly eight digits, read as yyyyMMdd. Seconds are validated but only
        // hours and minutes are used.
        if ( ( departureDate.length() != 8) ||
             ( departureTime.length() != 8 ) ) {
            throw new IllegalArgumentException("Invalid argument length");
        } 

        LocalDateTime dateTime = LocalDateTime
                .of(Integer.parseInt(departureDate.substring(0, 4)),
                        Integer.parseInt(departureDate.substring(4, 6)),
                        Integer.parseInt(departureDate.substring(6, 8)),
                        Integer.parseInt(departureTime.substring(0, 2)),
                        Integer.parseInt(departureTime.substring(3, 5)))
                .minusMinutes(MINUTES_BEFORE_FLIGHT_TO_CLOSE_GATES);

        DateTimeFormatter fmt = DateTimeFormatter
                .ofPattern(EJFormats.BOARDINGPASS_CLOSING_GATE_FORMAT, language);

        return dateTime.format(fmt);
    }

}
