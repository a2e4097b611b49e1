/*
 * Exercises addHolidayData, which copies a reservation's holiday fields onto a Booking. The
 * reservation helper puts the given hotels into one air component with no transfers, so each test
 * varies only the holiday id and the hotel list. The tests show that a full holiday object is
 * built only when the id is not blank and hotels exist. A bare id is still stored when there are
 * no hotels.
 */
package com.ixrerex.droid.easyjet.data.mapper

import com.ixrerex.droid.easyjet.data.model.AirComponent
import com.ixrerex.droid.easyjet.data.model.Pnr
import com.ixrerex.droid.easyjet.data.model.Reservation
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.model.holiday.Hotel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class HolidayMapperTest {

    /**
     * Pnr carries the booking reference and the holiday id. holidayType and holidayDescription are
     * the fields the built holiday is expected to copy.
     */
    private fun reservation(holidayId: String?, hotels: List<Hotel>) = Reservation(
        components = mutableListOf(AirComponent(hotels = hotels, transfers = emptyList())),
        pnr = Pnr("ABC1234", holidayId),
        holidayType = "CITY",
        holidayDescription = "Rome break"
    )

    @Test
    fun holidayWithHotelsIsBuiltAndEmptyTransfersStayNull() {
        val booking = Booking()

        addHolidayData(booking, reservation("H-77", listOf(Hotel(code = "ROM1", name = "Roma"))))

        assertEquals("H-77", booking.holidayID)
        val holiday = booking.holiday!!
        assertEquals(listOf("ROM1"), holiday.hotels!!.map { it.code })
        // The empty transfer list comes back as null, not as an empty list, so readers of
        // holiday.transfers must handle null.
        assertNull(holiday.transfers)
        assertEquals("CITY", holiday.holidayType)
        assertEquals("H-77", holiday.holidayID)
    }

    @Test
    fun holidayIdWithoutHotelsSetsTheIdOnlyAndABlankIdSetsNothing() {
        val noHotels = Booking()
        addHolidayData(noHotels, reservation("H-78", emptyList()))
        assertEquals("H-78", noHotels.holidayID)
        assertNull(noHotels.holiday)

        val blank = Booking()
        addHolidayData(blank, reservation(" ", listOf(Hotel(code = "ROM1"))))
        // A whitespace-only id ends as an empty holidayID and no holiday, even though a hotel is
        // present.
        assertEquals("", blank.holidayID)
        assertNull(blank.holiday)
    }
}
