package com.ixrerex.droid.easyjet.data.local.cache.airport

import org.joda.time.DateTime

class AirportListConfiguration {

    private val airportListValidDays = 30

    // The cache stays valid until a fixed number of days after its last update.
    fun isValidCache(cache: AirportListDataDb?): Boolean {
        try {
            val lastUpdated = cache?.lastUpdated ?: return false
            // Valid only while now is strictly before lastUpdated plus 30 days; a null cache is
            // invalid.
            return DateTime().isBefore(DateTime(lastUpdated).plusDays(airportListValidDays))
        } catch (e: Exception) {
            // Any date error counts as an expired cache.
            return false
        }
    }
}
