/*
 * Exercises FlightSearchResultHelper on hand-built availability answers, with no Android involved.
 * getAvailabilityList filters the answer's days, and getStartIndexViewPager looks a date up in
 * that filtered list. Indexes in the assertions therefore refer to the filtered list, not to the
 * answer. getLowestPriceList maps each day to a single price.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult

import com.ixrerex.droid.easyjet.data.model.AvailabilityDetailsPO
import com.ixrerex.droid.easyjet.data.model.AvailabilityEntry
import com.ixrerex.droid.easyjet.data.model.AvailabilityEntryList
import com.ixrerex.droid.easyjet.data.model.Currency
import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.data.model.FareClass
import org.junit.Assert.assertEquals
import org.junit.Test

/** The results screen's date tabs: which days the server's answer shows, where the pager starts, each day's price. */
class FlightSearchResultHelperTest {

    private val helper = FlightSearchResultHelper()

    /**
     * Each flight has one GBP fare class, so its price is that single amount.
     */
    private fun flight(price: Double) =
        AvailabilityEntry(fareClasses = mutableListOf(FareClass(fareType = 1, amount = Currency("GBP", price))))

    /**
     * By default a day allows moving to the next day but not to the previous one.
     */
    private fun day(date: Int, flights: MutableList<AvailabilityEntry>?, prevDay: Boolean = false, nextDay: Boolean = true) =
        AvailabilityEntryList(date = Date(date), prevDayAllowed = prevDay, nextDayAllowed = nextDay, entries = flights)

    @Test
    fun daysShownAreThoseWithFlightsAndANextDayOrAPreviousDayAndThePagerStartsOnTheSearchedOne() {
        val answer = AvailabilityDetailsPO(cacheSize = 0, dayAvailability = mutableListOf(
            day(20270314, null, prevDay = true, nextDay = false),
            day(20270315, mutableListOf(flight(45.0))),
            day(20270316, mutableListOf(flight(45.0)), nextDay = false),
            day(20270317, null)
        ))
        // Tracing the four days: 14 is kept on prevDay alone despite having no flights, and 15 has
        // flights and a next day. 16 has flights but neither flag, and 17 has a next day but no
        // flights. Only the first two are expected.
        val days = helper.getAvailabilityList(answer)

        assertEquals(listOf(20270314, 20270315), days.map { it.date!!.date })
        assertEquals(1, helper.getStartIndexViewPager(days, Date(20270315)))
        // A date that is not in the filtered list gives -1, not an exception.
        assertEquals(-1, helper.getStartIndexViewPager(days, Date(20270320)))
    }

    @Test
    fun eachDayTabShowsItsCheapestFlightAndADayWithoutFlightsAnEmptyPrice() {
        val prices = helper.getLowestPriceList(listOf(
            day(20270315, mutableListOf(flight(80.0), flight(45.0), flight(60.0))),
            day(20270316, null)
        ))
        // The cheapest of 80, 45 and 60 is 45. A day with null flights gives a default Currency().
        assertEquals(listOf(Currency("GBP", 45.0), Currency()), prices)
    }
}
