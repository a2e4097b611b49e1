/*
 * Converts a stored date-time string into the time shown on the clock of an airport's time zone.
 * It parses the string with Joda-Time and then formats the resulting instant with a
 * SimpleDateFormat set to that zone.
 */
package com.ixrerex.droid.easyjet.util.dates;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

final class TimeZoneUtils {

    private TimeZoneUtils() {
    }

    public static String convertDateToUserTimeZoneDate(String databaseDate,
                                                       String airportTimeZone,
                                                       String databaseFormat,
                                                       String outputFormat) {

        DateTimeFormatter jodaDestinationDate =
                DateTimeFormat.forPattern(outputFormat).withZone(DateTimeZone.forID(databaseFormat));

        jodaDestinationDate.parseDateTime(databaseDate).toDate();

        // TimeZone.getTimeZone falls back to GMT for an unknown ID, so a bad airport zone gives
        // GMT output instead of an error.
        SimpleDateFormat destinationFormat = new SimpleDateFormat(outputFormat);
        destinationFormat.setTimeZone(TimeZone.getTimeZone(airportTimeZone));

        return destinationFormat.format(jodaDestinationDate.parseDateTime(databaseDate).toDate());
    }

}
