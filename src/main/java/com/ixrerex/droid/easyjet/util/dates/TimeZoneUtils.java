package com.ixrerex.droid.easyjet.util.dates;

import if_.g_2;

import ik.a_2;
import ik.b_2;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

final class TimeZoneUtils {

    private TimeZoneUtils() {
    }

    public static String convertDateToUserTimeZoneDate(String databaseDate,
                                                       String airportTimeZone,
                                                       String databaseFormat,
                                                       String outputFormat) {

        b_2 jodaDestinationDate =
                a_2.a(outputFormat).a(g_2.a(databaseFormat));

        jodaDestinationDate.e(databaseDate).k();

        // The output is rendered in the airport's zone. TimeZone.getTimeZone falls back to GMT for
        // an unrecognised ID rather than failing.
        SimpleDateFormat destinationFormat = new SimpleDateFormat(outputFormat);
        destinationFormat.setTimeZone(TimeZone.getTimeZone(airportTimeZone));

        return destinationFormat.format(jodaDestinationDate.e(databaseDate).k());
    }

}
