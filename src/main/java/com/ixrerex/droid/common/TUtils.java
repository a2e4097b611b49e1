/*
 * Converts between Thrift date and time values and Calendars, formats and parses them with
 * SimpleDateFormat, and reads field limits from form descriptors. It also builds message text from
 * server exceptions and copies Thrift objects. TDate packs a date as yyyymmdd and TTime packs a
 * time as hhmmss. Formatting uses Configuration's locale, while parsing uses the default locale
 * and is non-lenient. Configuration's debug flag adds error codes and details to exception text.
 */
package com.ixrerex.droid.common;

import org.apache.thrift.TBase;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.transport.TMemoryBuffer;

import com.ixrerex.common.api.TDate;
import com.ixrerex.common.api.TDateTime;
import com.ixrerex.common.api.TError;
import com.ixrerex.common.api.TFieldDate;
import com.ixrerex.common.api.TFieldError;
import com.ixrerex.common.api.TFieldNumber;
import com.ixrerex.common.api.TFieldText;
import com.ixrerex.common.api.TFormDescriptor;
import com.ixrerex.common.api.TServerException;
import com.ixrerex.common.api.TTime;
import com.ixrerex.common.api.TValidationException;
import com.ixrerex.droid.common.utils.StringUtils;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class TUtils {
    /**
     * Returns an empty string both for a null date and when the pattern is rejected, so callers
     * cannot tell the two apart.
     */
    public static final String formatDate(TDate rdate, String format) {
        Calendar date = TUtils.toDate(rdate);
        if (date == null) return "";
        try {
            return new SimpleDateFormat(format, Configuration.get().getLocale()).format(date.getTime());
        } catch (Exception e) {
            return "";
        }
    }

    public static final String formatTime(TTime rtime, String format) {
        Calendar time = TUtils.toTime(rtime);
        if (time == null) return "";
        try {
            return new SimpleDateFormat(format, Configuration.get().getLocale()).format(time.getTime());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns null when the text doesn't match the pattern or names an impossible value, which
     * non-lenient parsing rejects instead of rolling over.
     */
    public static final TDate parseDate(String source, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            sdf.setLenient(false);
            Calendar date = Calendar.getInstance();
            date.setTime(sdf.parse(StringUtils.trim(source)));
            return TUtils.toDate(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The parsed seconds are lost, because toTime(Calendar) stores only hours and minutes.
     */
    public static final TTime parseTime(String source, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            sdf.setLenient(false);
            Calendar date = Calendar.getInstance();
            date.setTime(sdf.parse(StringUtils.trim(source)));
            return TUtils.toTime(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unpacks yyyymmdd by integer division and subtracts one from the month, because Calendar
     * months start at zero.
     */
    public static Calendar toDate(TDate rdate) {
        if (rdate == null) return null;
        int year = rdate.getDate() / 10000;
        int month = (rdate.getDate() % 10000) / 100;
        int day = (rdate.getDate() % 10000) % 100;
        return new GregorianCalendar(year, month - 1, day);
    }

    /**
     * Unpacks hhmmss: 134512 gives hour 13, minute 45 and second 12.
     */
    public static Calendar toTime(TTime rtime) {
        if (rtime == null) return null;
        int hour = rtime.getTime() / 10000;
        int minutes = (rtime.getTime() % 10000) / 100;
        int seconds = (rtime.getTime() % 10000) % 100;
        // Only the time-of-day fields matter here; the year, month and day are filler that the
        // caller ignores.
        return new GregorianCalendar(0, 0, 0, hour, minutes, seconds);
    }

    public static TDate toDate(int year, int month, int day) {
        // Expects a one-based month and packs the parts into yyyymmdd.
        return new TDate(year * 10000 + month * 100 + day);
    }

    public static Calendar getTodayMidnight() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today;
    }

    public static TDate toDate(Calendar date) {
        if (date == null) return null;
        // Adds one to the zero-based Calendar month before packing.
        return TUtils.toDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DATE));
    }

    public static TTime toTime(Calendar date) {
        if (date == null) return null;
        // Seconds are dropped: 13:45:12 becomes 134500.
        return new TTime(date.get(Calendar.HOUR_OF_DAY) * 10000 + date.get(Calendar.MINUTE) * 100);
    }

    public static TDateTime toDateTime(Calendar date) {
        if (date == null) return null;
        return new TDateTime(TUtils.toDate(date), TUtils.toTime(date));
    }

    public static Calendar toDateTime(TDateTime rdatetime) {
        if (rdatetime == null) return null;
        // Both the date and the time part must be set, since each decoded Calendar is dereferenced
        // without a null check.
        Calendar date = TUtils.toDate(rdatetime.getDate());
        Calendar time = TUtils.toTime(rdatetime.getTime());
        date.set(Calendar.HOUR_OF_DAY, time.get(Calendar.HOUR_OF_DAY));
        date.set(Calendar.MINUTE, time.get(Calendar.MINUTE));
        date.set(Calendar.SECOND, time.get(Calendar.SECOND));
        // Clears milliseconds so that equal date-times compare equal.
        date.set(Calendar.MILLISECOND, 0);
        return date;
    }

    /**
     * Returns null when the descriptor, its number-field map or the named field is missing.
     */
    public static TFieldNumber getNumberDesc(TFormDescriptor d, String fieldName) {
        if (d == null || d.getNumberFields() == null) return null;
        return d.getNumberFields().get(fieldName);
    }

    public static TFieldText getTextDesc(TFormDescriptor d, String fieldName) {
        if (d == null || d.getTextFields() == null) return null;
        return d.getTextFields().get(fieldName);
    }

    public static TFieldDate getDateDesc(TFormDescriptor d, String fieldName) {
        if (d == null || d.getDateFields() == null) return null;
        return d.getDateFields().get(fieldName);
    }

    /**
     * Falls back to defaultValue when the field has no descriptor or no minimum set; getMaxValue
     * and the TDate overloads follow the same rule.
     */
    public static int getMinValue(TFormDescriptor d, String fieldName, int defaultValue) {
        TFieldNumber desc = getNumberDesc(d, fieldName);
        if (desc == null) return defaultValue;
        return desc.isSetMinValue() ? desc.getMinValue() : defaultValue;
    }

    public static int getMaxValue(TFormDescriptor d, String fieldName, int defaultValue) {
        TFieldNumber desc = getNumberDesc(d, fieldName);
        if (desc == null) return defaultValue;
        return desc.isSetMaxValue() ? desc.getMaxValue() : defaultValue;
    }

    public static TDate getMinValue(TFormDescriptor d, String fieldName, TDate defaultValue) {
        TFieldDate desc = getDateDesc(d, fieldName);
        if (desc == null) return defaultValue;
        return desc.isSetMinValue() ? desc.getMinValue() : defaultValue;
    }

    public static TDate getMaxValue(TFormDescriptor d, String fieldName, TDate defaultValue) {
        TFieldDate desc = getDateDesc(d, fieldName);
        if (desc == null) return defaultValue;
        return desc.isSetMaxValue() ? desc.getMaxValue() : defaultValue;
    }

    /**
     * Lists global errors first and field errors after them, one per line. Blank field messages
     * are skipped, but global messages are appended as they are.
     */
    public static String toString(TValidationException e) {
        StringBuilder sb = new StringBuilder();
        if (e.getGlobalErrors() != null) {
            for (TError err : e.getGlobalErrors()) {
                if (sb.length() > 0) sb.append('\n');
                sb.append(err.getMessage());
            }
        }
        if (e.getFieldErrors() != null) {
            for (TFieldError err : e.getFieldErrors()) {
                String msg = err.getMessage();
                if (!StringUtils.hasText(msg)) continue;
                if (sb.length() > 0) sb.append('\n');
                sb.append(msg);
            }
        }
        return sb.toString();
    }

    public static String toString(TServerException e) {
        StringBuilder sb = new StringBuilder();
        sb.append(e.getMessage());
        // Debug builds append the error code name in brackets.
        if (Configuration.get().isDebug() && e.getErrorCode() != null) {
            sb.append(" [").append(e.getErrorCode().name()).append("]");
        }
        if (Configuration.get().isDebug() && e.getDetails() != null) {
            // Each detail goes on its own line, indented by two spaces.
            sb.append("\n  ").append(StringUtils.join(e.getDetails(), "\n  "));
        }
        return sb.toString();
    }

    public static String toString(TTransportException e) {
        StringBuilder sb = new StringBuilder();
        sb.append(e.getMessage());
        if (Configuration.get().isDebug()) {
            // Debug builds append the transport failure type code.
            sb.append(" [").append(e.getType()).append("]");
        }
        return sb.toString();
    }

    /**
     * Returns a deep copy made by the object's own deepCopy, cast back to the caller's type.
     */
    @SuppressWarnings("unchecked")
    public static <T extends TBase> T copy(T src) {
        return (T) src.deepCopy();
    }

    // copies src into dst by serializing through an in-memory buffer
    public static <T extends TBase> void copy(T src, T dst) {
        // Writes src and reads it back into dst through one in-memory buffer. Protocol errors are
        // rethrown unchecked, so the caller sees the failure.
        TMemoryBuffer transport = new TMemoryBuffer(1024);
        try {
            src.write(new TBinaryProtocol(transport));
            dst.read(new TBinaryProtocol(transport));
        } catch (TException e) {
            throw new RuntimeException(e);
        }
    }

    public static TDate plusDays(TDate date, int days) {
        // Returns the same instance for null input or zero days.
        if (date == null || days == 0) return date;
        Calendar d = TUtils.toDate(date);
        // Calendar.add carries into the month and year, so adding 1 to the last day of a month
        // gives the first day of the next.
        d.add(Calendar.DATE, days);
        return TUtils.toDate(d);
    }

    public static int dayDiff(TDate d1, TDate d2) {
        if (d1 == null || d2 == null) return 0;
        Calendar c1 = TUtils.toDate(d1);
        Calendar c2 = TUtils.toDate(d2);
        // Rounds the millisecond difference to whole days, so a 23-hour or 25-hour day across a
        // clock change still counts as 1. The result is positive when d2 is later than d1.
        return (int) Math.round((c2.getTimeInMillis() - c1.getTimeInMillis()) / (24 * 3600 * 1000d));
    }
}
