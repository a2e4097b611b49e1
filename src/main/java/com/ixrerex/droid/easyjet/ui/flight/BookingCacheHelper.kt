/*
 * Looks up cached copies of the given bookings by PNR to report which are standby, and separately
 * lists the PNRs of imported bookings.
 */
package com.ixrerex.droid.easyjet.ui.flight

import android.content.Context

import com.ixrerex.droid.easyjet.data.local.cache.BookingCache
import com.ixrerex.droid.easyjet.data.model.booking.Booking
import com.ixrerex.droid.easyjet.data.model.booking.isStandby

class BookingCacheHelper(
    context: Context,
) {
    val bookingCache = BookingCache(context)

    fun getBlockedCheckInFlights(bookings: List<Booking>?): Map<String, Boolean>? {
        if (bookings.isNullOrEmpty()) return null
        var i = 0
        // Array fills its slots in index order, so the counter walks the bookings in order to
        // build the key list for the cache query.
        val keyArray = Array(bookings.size) { bookings[i++].pnr }
        val cachedFlights = bookingCache.query(Booking::class.java, keyArray)

        val blockedCheckInFlights = HashMap<String, Boolean>()
        // Cached bookings without a PNR are skipped, so a non-empty input can still yield an empty
        // map.
        cachedFlights?.forEach {
            it.pnr?.let { pnr ->
                blockedCheckInFlights[pnr] = it.isStandby
            }
        }

        return blockedCheckInFlights
    }

    companion object {
        @JvmStatic
        fun getImportedPnrs(flights: Collection<Booking>): List<String> {
            // A booking without a PNR contributes an empty string, keeping one entry per imported
            // booking.
            return listOf(flights)
                .flatten()
                .filter(Booking::isImported)
                .map(Booking::pnr)
                .map { it ?: "" }
        }
    }
}
