/*
 * Checks generateAndFormatGateClosingDate. Given a locale, a date with no separators and an
 * HH:mm:ss time, it is expected to give the time thirty minutes earlier as day, short month and
 * time.
 */
package com.ixrerex.droid.easyjet.util.dates

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class EJDateFormatUtilsTest {

    @Test
    fun gateClosesThirtyMinutesBeforeDepartureAndOnlyFullTimesAreTaken() {
        // Across midnight and the year's end: the boarding pass shows the day before.
        assertEquals("31 Dec 23:50",
            EJDateFormatUtils.generateAndFormatGateClosingDate(Locale.UK, "20270101", "00:20:00"))

        // A one-digit hour and a dashed date do not match those formats, so each must throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) {
            EJDateFormatUtils.generateAndFormatGateClosingDate(Locale.UK, "20270101", "9:05:00")
        }
        assertThrows(IllegalArgumentException::class.java) {
            EJDateFormatUtils.generateAndFormatGateClosingDate(Locale.UK, "2027-01-01", "09:05:00")
        }
    }
}
