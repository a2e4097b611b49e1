/*
 * Keeps geofences and location logs in a Storage under two fixed keys. All geofences live in one
 * HashMap keyed by geofence id, and each public method loads the whole map, edits it and writes
 * the whole map back. Location logs are an ArrayList that is appended to the same way, and only
 * while the config enables location logs. The private load and store helpers are each synchronized
 * on this instance. A public method's load and store are still two separate calls.
 */
package com.ixrerex.android.engage.internal.geofence.storage

import com.google.gson.reflect.TypeToken
import com.ixrerex.android.engage.EngageConfig
import com.ixrerex.android.engage.internal.geofence.LocationLog
import com.ixrerex.android.engage.internal.geofence.model.EngageGeofence
import com.ixrerex.android.engage.utils.isRelevant
import com.ixrerex.android.engage.utils.nullOrEmpty
import timber.log.Timber
import com.ixrerex.android.lightcache.Storage

/**
 * File based storage for Geofence details.
 */
class FileEngageGeofenceStorage(
    private val storage: Storage,
    private val engageConfig: EngageConfig
) {
    /**
     * Add a list of geofence in storage.
     *
     * Relevancy of geofence will be checked before being added.
     */
    fun addGeofences(geofences: List<EngageGeofence>?) {
        // A null or empty list returns before storage is read or written.
        if (geofences.nullOrEmpty()) return

        val map = getGeofencesMap()
        // Entries without an id, or those failing isRelevant, are skipped. An id already stored is
        // overwritten, and the last duplicate in the input wins. Stored entries that are not in
        // the input stay unchanged. For example, stored {a} plus input [a', b with a null id]
        // gives {a'}.
        geofences!!.filter { it.geofenceId != null }
            .filter { it.isRelevant }
            .forEach { map[it.geofenceId!!] = it }
        storeGeofences(map)

        // This logs every stored geofence, not only the ones just added.
        map.forEach { entry -> Timber.d("Stored Geofence: $entry") }
    }

    /**
     * Store GPS locationLog details
     */
    fun addLocationLogs(locationLog: LocationLog){
        // While logs are disabled, the entry is dropped without touching storage.
        if (engageConfig.locationLogsEnabled()) {
            // The full list is loaded and rewritten for every single append.
            val locationLogs = getLocationLogs()
            locationLogs.add(locationLog)
            storeLocationLogs(locationLogs)
        }
    }

    /**
     * Get all geofences from storage.
     */
    fun getAllGeofences(): List<EngageGeofence> {
        return getGeofencesMap().run {
            // Values come from a HashMap, so the order of the returned list is not fixed.
            if (isEmpty()) listOf()
            else this.map { it.value }.toList()
        }
    }

    /**
     * Get all GPS locationLogs from storage.
     */
    fun getGeofencesLogs(): List<LocationLog> {
        return getLocationLogs().run {
            if (isEmpty()) listOf()
            else this
        }
    }

    /**
     * Remove GPS locationLog details
     */
    fun removeGeofenceLogs() {
        // This drops every stored log at once.
        storage.remove(KEY_ENGAGE_GEOFENCES_LOGS)
    }

    /**
     * Removing a list of geofence from the storage.
     */
    fun removeGeofences(geofenceIds: List<String>?) {
        val map = getGeofencesMap()
        // Nothing is written when storage holds no geofences or no ids are given. Ids that are not
        // stored are simply ignored.
        if (map.isEmpty() || geofenceIds.nullOrEmpty()) return

        geofenceIds!!.forEach {
            if (map.containsKey(it)) {
                map.remove(it)
            }
        }

        // The map is written back even when none of the ids matched.
        storeGeofences(map)
    }

    /**
     * Clear storage for geofences.
     */
    @Synchronized
    private fun clear() {
        storage.remove(KEY_ENGAGE_GEOFENCES)
    }

    @Synchronized
    private fun getGeofencesMap(): HashMap<String, EngageGeofence> {
        val typeToken = object : TypeToken<HashMap<String, EngageGeofence>>() {}
        val entry = storage.get(KEY_ENGAGE_GEOFENCES, typeToken)
        // A missing entry, or an entry with null data, yields a new empty map, so callers can add
        // to the result without a null check.
        return entry?.data as HashMap<String, EngageGeofence>? ?: HashMap()
    }

    @Synchronized
    private fun getLocationLogs(): ArrayList<LocationLog> {
        val typeToken = object : TypeToken<ArrayList<LocationLog>>() {}
        val entry = storage.get(KEY_ENGAGE_GEOFENCES_LOGS, typeToken)
        return entry?.data as ArrayList<LocationLog>? ?: ArrayList()
    }

    @Synchronized
    private fun storeGeofences(geofences: HashMap<String, EngageGeofence>?) {
        if (geofences == null) return
        storage.put(KEY_ENGAGE_GEOFENCES, Storage.Entry.create(geofences))
    }

    @Synchronized
    private fun storeLocationLogs(locationLog: ArrayList<LocationLog>) {
        storage.put(KEY_ENGAGE_GEOFENCES_LOGS, Storage.Entry.create(locationLog))
    }

    companion object {

        /**
         * These two keys keep geofences and logs in separate entries, so clearing one leaves the
         * other.
         */
        private const val KEY_ENGAGE_GEOFENCES = "engageGeofences"
        private const val KEY_ENGAGE_GEOFENCES_LOGS = "engageLocationLogs"
    }
}
