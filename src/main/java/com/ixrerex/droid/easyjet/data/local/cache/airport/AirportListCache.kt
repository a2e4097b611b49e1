/*
 * Reads, writes and clears the cached airport list through the base Realm cache, and returns
 * stored data only while the configuration still judges it fresh.
 */
package com.ixrerex.droid.easyjet.data.local.cache.airport

import android.content.Context

import com.ixrerex.droid.easyjet.data.local.cache.BaseRealmCache
import com.ixrerex.droid.easyjet.data.model.EJAirportData

class AirportListCache(
    context: Context,
    private val configuration: AirportListConfiguration
) : BaseRealmCache<AirportListDataDb>(context) {

    private fun airportDataFromDb(): Collection<AirportListDataDb> =
        getAll(AirportListDataDb::class.java) as Collection<AirportListDataDb>

    fun cleanAirportList() {
        airportDataFromDb().forEach { remove(it) }
    }

    fun getAirportList(): EJAirportData? {
        // Only the first stored entry is read, and a missing lastUpdated or an expired entry gives
        // null, so null covers both an empty cache and a stale one.
        val cache = airportDataFromDb().firstOrNull()
        val cacheData = if (cache?.lastUpdated != null) cache.mapFromDb() else null
        if (cacheData == null || !configuration.isValidCache(cache)) {
            return null
        }
        return cacheData
    }

    fun saveAirportList(airports: EJAirportData) {
        put(airports.mapToDb())
    }
    
}
