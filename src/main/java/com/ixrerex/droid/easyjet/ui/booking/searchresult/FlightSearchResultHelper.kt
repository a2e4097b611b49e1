/*
 * Prepares an availability response for the result pager. It filters the days, finds the page for
 * the selected day, picks each day's lowest fare and wraps each day in a bundle. The lowest-price
 * list and the bundle list each hold one item per input day, so they line up by index.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult

import com.ixrerex.droid.easyjet.data.model.AvailabilityDetailsPO
import com.ixrerex.droid.easyjet.data.model.AvailabilityEntryBundle
import com.ixrerex.droid.easyjet.data.model.AvailabilityEntryList
import com.ixrerex.droid.easyjet.data.model.Currency
import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.domain.model.flight.CurrentFlight
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.util.TimeUtils

import java.util.ArrayList

class FlightSearchResultHelper {

    fun isReturnTrip(bookingModel: BookingModel) = bookingModel.searchCriteria?.form?.returnTrip
            ?: false

    fun getAvailabilityList(availabilityDetailsPO: AvailabilityDetailsPO?): List<AvailabilityEntryList> {
        val availabilityList = mutableListOf<AvailabilityEntryList>()
        availabilityDetailsPO?.dayAvailability?.forEach {
            // A day is kept if prevDayAllowed is set, or if it has an entry list and
            // nextDayAllowed is set; a day with null entries and only nextDayAllowed is dropped.
            if ((it.entries != null && it.nextDayAllowed) || it.prevDayAllowed) {
                availabilityList.add(it)
            }
        }
        return availabilityList
    }

    /**
     * Returns the first index whose date has a dayDiff of zero from selectedDate, or -1 if none
     * does.
     */
    fun getStartIndexViewPager(availabilityLists: List<AvailabilityEntryList>, selectedDate: Date?): Int {
        availabilityLists.apply {
            forEachIndexed { index, availabilityEntryList ->
                if (TimeUtils.dayDiff(selectedDate, availabilityEntryList.date) == 0) return index
            }
        }
        return -1
    }

    fun getLowestPriceList(availabilityLists: List<AvailabilityEntryList>): MutableList<Currency> {
        val lowestPrices = mutableListOf<Currency>()
        availabilityLists.apply {
            forEach { entryList ->
                var minPrice: Currency? = null
                entryList.entries?.forEach {
                    // Each entry's price is the fourth component of the first item in its second
                    // component; a null list, an empty list or a null price throws.
                    val price = it.component2()!![0].component4()!!
                    // a zero-priced fare also replaces the current minimum
                    if (price.amount == 0.0 || minPrice == null || price.amount < minPrice!!.amount) {
                        // With amounts 30, 0, 20 the minimum goes to 30, then to 0, and stays 0
                        // because 20 is not below it.
                        minPrice = price
                    }
                }
                // A day with no priced entries adds a default Currency, which keeps one price per
                // day.
                minPrice?.apply { lowestPrices.add(this) }
                        ?: run { lowestPrices.add(Currency()) }
            }
        }
        return lowestPrices
    }

    fun getAvailabilityBundleForViewPager(availabilityLists: List<AvailabilityEntryList>, sequence: Int,
                                          currentFlight: CurrentFlight): MutableList<AvailabilityEntryBundle> {
        val availabilityBundles = ArrayList<AvailabilityEntryBundle>(availabilityLists.size)
        availabilityLists.apply {
            forEach { entryList ->
                var bundle: AvailabilityEntryBundle? = null
                // An empty entry list gives a date-only bundle; a null list fails this test and
                // goes to the full constructor with null entries.
                if (entryList.entries?.size == 0) {
                    bundle = AvailabilityEntryBundle(date = entryList.date, sequence = sequence)
                } else {
                    bundle = AvailabilityEntryBundle(entryList.entries, entryList.date, sequence, currentFlight)
                }
                availabilityBundles.add(bundle)
            }
        }
        return ArrayList(availabilityBundles)
    }
}
