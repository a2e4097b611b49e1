/*
 * Converts between the device clock, the default time zone and UTC. It covers epoch seconds, the
 * user's offset as hours or "UTC±hh" text, short zone names, and second-based timestamps shown as
 * dates or hh:mm spans. Timestamp inputs are seconds, multiplied by 1000 for Calendar, and zero
 * yields an empty string.
 */
package com.dalrevio.sdk.internal;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeHelpers {

	public static int getUTCtimestamp() {
        final Calendar cal = Calendar.getInstance();
        // Setting UTC does not change getTime, so the result is plain epoch seconds in any zone.
        cal.setTimeZone(TimeZone.getTimeZone("UTC"));

        final int ts = (int) (cal.getTime().getTime() / 1000);

		return ts;
	}

	public static double getUserOffsetFromUtc() {
		TimeZone tz = TimeZone.getDefault();
		Date now = new Date();
		// Integer division first gives whole seconds, then /3600.0 keeps the fraction, e.g.
		// 19800000 ms gives 5.5 hours.
		return (tz.getOffset(now.getTime()) / 1000) / 3600.0;
	}

	public static String getUserFormattedOffsetFromUtc() {
		TimeZone tz = TimeZone.getDefault();

		int offset = 0;
		if (tz.inDaylightTime(new Date())) {
			offset += tz.getDSTSavings();
		}
		// The raw offset, plus DST savings while DST applies, in seconds; raw 3600000 ms plus
		// 3600000 DST gives 7200 s.
		offset = (tz.getRawOffset() + offset) / 1000;

		// Zero takes this branch with '+'; otherwise minutes come from the remainder, e.g. 19800 s
		// gives hours 5 and minutes 30.
		if (offset % 3600 == 0) { //No remainder offset
			return "UTC" + (offset >= 0 ? "+" : "-") + PowerUtil.addLZ(Math.abs(offset / 3600));
		} else {
			return "UTC" + (offset > 0 ? "+" : "-") + PowerUtil.addLZ(Math.abs(offset / 3600)) + ":"+ Math.abs((offset % 3600)/60);
		}
	}

	public static String formatTimezoneOffset(final double offsetDecimalHours) {
		final int offsetNoFraction = (int)offsetDecimalHours;
		if (offsetDecimalHours == (double)offsetNoFraction) { //No remainder offset
			return "UTC" + (offsetDecimalHours > 0 ? "+" : "-") + PowerUtil.addLZ(Math.abs(offsetNoFraction));
		} else {
			// For 5.75 hours the whole part is 5 and round(0.75 * 60) gives 45 minutes.
			return "UTC" + (offsetDecimalHours > 0 ? "+" : "-") + PowerUtil.addLZ(Math.abs(offsetNoFraction)) + ":"+ Math.round(Math.abs((offsetDecimalHours - offsetNoFraction)*60));
		}
	}

	public static String getUserTZshort() {

		final Calendar cal = Calendar.getInstance();

		final TimeZone tz = TimeZone.getDefault();
		String temp = tz.getDisplayName(tz.inDaylightTime(cal.getTime()), TimeZone.SHORT, Locale.US);
		// A name containing '+' or '-' is an offset form, not a named zone, so it becomes LOC.
		if (temp.contains("+") || temp.contains("-")) {
			temp = "LOC";
		}
		return temp;
	}

	public static String getUserTZshortAlt() {

		final Calendar cal = Calendar.getInstance();

		final TimeZone tz = TimeZone.getDefault();
		String temp = tz.getDisplayName(tz.inDaylightTime(cal.getTime()), TimeZone.SHORT, Locale.US);
		if (temp.contains("+") || temp.contains("-")) {
			// Offset names switch GMT to UTC, and a whole-hour ":00" is cut at the colon, e.g.
			// GMT+02:00 becomes UTC+02.
			temp = temp.replace("GMT", "UTC");
			if (temp.contains(":00")) {
				temp = temp.substring(0, temp.indexOf(":"));
			}
		}
		return temp;
	}

	public static String formatTimestampToDate(final long timestamp) {

		Calendar cal = Calendar.getInstance();
		cal.setTimeZone(TimeZone.getTimeZone("UTC"));
		// Both the calendar and the formatter use UTC, so the day shown is the UTC day.
		cal.setTimeInMillis(timestamp*1000);
		
		final SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMM dd", Locale.US);
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

		return sdf.format(cal.getTime());
	}

	public static String formatRemainingTime(final long timestamp, final String prepend, final String fallback) {

		if (timestamp == 0) {
			return "";
		}

        Calendar ct = Calendar.getInstance();
		ct.setTimeZone(TimeZone.getDefault());

		String ret = "";
		final Calendar cal = Calendar.getInstance();
		cal.setTimeZone(TimeZone.getTimeZone("UTC"));
		cal.setTimeInMillis(timestamp*1000);
        // The difference in milliseconds is read as a UTC time of day, so HOUR_OF_DAY and MINUTE
        // give the span modulo 24 hours; 90 minutes ahead reads 01:30.
        cal.setTimeInMillis(cal.getTimeInMillis() - ct.getTimeInMillis());


		if (prepend == null && fallback == null) {
			ret = PowerUtil.addLZ(cal.get(Calendar.HOUR_OF_DAY)) + ":" + PowerUtil.addLZ(cal.get(Calendar.MINUTE));

		} else {
			// more than one minute remaining
            if (cal.getTimeInMillis() > (60L*1000L)){
                ret = prepend + " " + PowerUtil.addLZ(cal.get(Calendar.HOUR_OF_DAY)) + ":" + PowerUtil.addLZ(cal.get(Calendar.MINUTE));
            } else {
                ret = fallback;
            }
		}

		return ret;
	}

	public static String formatElapsedTime(final long timestamp) {

		if (timestamp == 0) {
			return "";
		}

        Calendar ct = Calendar.getInstance();
		ct.setTimeZone(TimeZone.getDefault());

		String ret = "";
		final Calendar cal = Calendar.getInstance();
		cal.setTimeZone(TimeZone.getTimeZone("UTC"));
		cal.setTimeInMillis(timestamp*1000);

		// A future timestamp shows --:--; a past one is read as a span, as in formatRemainingTime.
		if (cal.getTimeInMillis() > ct.getTimeInMillis()) {
			ret = "--:--";
		} else {
        cal.setTimeInMillis(ct.getTimeInMillis() - cal.getTimeInMillis());
			ret = PowerUtil.addLZ(cal.get(Calendar.HOUR_OF_DAY)) + ":" + PowerUtil.addLZ(cal.get(Calendar.MINUTE));
		}

		return ret;
	}

}
