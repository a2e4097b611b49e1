/*
 * Checks the string conversions of BookingStatus and PaymentStatus: a status written and read back
 * is unchanged, and reading ignores case.
 */
package garnofen.core.ui.modules.bookings.helpers

import org.junit.Assert.assertEquals
import org.junit.Test

class BookingStatusEnumTest {

    @Test
    fun storedStatusReadsBackCaseInsensitivelyAndAnythingElseIsUnknown() {
        assertEquals(BookingStatus.FAILED_PAYMENT, BookingStatus.FAILED_PAYMENT.fromBookingStatus().toBookingStatus())
        assertEquals(BookingStatus.CANCELLED, "Cancelled".toBookingStatus())
        // A name that no status has, and null below, both read as UNKNOWN.
        assertEquals(BookingStatus.UNKNOWN, "Booked".toBookingStatus())
        assertEquals(BookingStatus.UNKNOWN, (null as String?).toBookingStatus())
        assertEquals(PaymentStatus.PAYMENT_FAILED, "payment_failed".toPaymentStatus())
    }
}
