/*
 * Checks TUtils conversions between packed Thrift dates and times and Calendar, and its day
 * arithmetic.
 */
package com.ixrerex.droid.common;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

import com.ixrerex.common.api.TDate;
import com.ixrerex.common.api.TDateTime;
import com.ixrerex.common.api.TTime;

/** The packed yyyymmdd / hhmmss values of the Thrift API and their calendar arithmetic. */
public class TUtilsTest {

    @Test
    public void packedDateAndTimeConvertBothWays() {
        // 74500 stands for 07:45:00; the hour's leading zero drops out because the time is packed
        // as a number.
        Calendar calendar = TUtils.toDateTime(new TDateTime(new TDate(20240229), new TTime(74500)));
        assertEquals(new GregorianCalendar(2024, Calendar.FEBRUARY, 29, 7, 45).getTime(), calendar.getTime());
        TDateTime back = TUtils.toDateTime(calendar);
        assertEquals(20240229, back.getDate().getDate());
        assertEquals(74500, back.getTime().getTime());
    }

    @Test
    public void dayArithmeticCrossesMonthAndYearEnds() {
        // 2024 is a leap year, so two days after 28 February is 1 March, and 2024 spans 366 days.
        assertEquals(20240301, TUtils.plusDays(new TDate(20240228), 2).getDate());
        assertEquals(20231231, TUtils.plusDays(new TDate(20240101), -1).getDate());
        assertEquals(366, TUtils.dayDiff(new TDate(20240101), new TDate(20250101)));
        // The result is the second date minus the first, so going back two days gives -2.
        assertEquals(-2, TUtils.dayDiff(new TDate(20240331), new TDate(20240329)));
    }
}
