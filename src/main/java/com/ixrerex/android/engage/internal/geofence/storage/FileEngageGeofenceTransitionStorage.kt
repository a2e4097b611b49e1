/*
 * Records which geofences currently have an enter transition, as a HashMap from each id to itself
 * stored under one key. addTransition marks an id, hasEnterTransition checks for the mark and
 * removeTransition clears it. Each of them loads the full map, edits it and writes it back. A null
 * id is ignored, and it always reports no transition.
 */
package com.ixrerex.android.engage.internal.geofence.storage

import com.google.gson.reflect.TypeToken
import com.ixrerex.android.lightcache.Storage

/**
 * File based storage for geofence transitions.
 */
class FileEngageGeofenceTransitionStorage(
    private val storage: Storage
) {

    /**
     * Add a geofence transition to the storage
     */
    fun addTransition(geofenceId: String?) {
        geofenceId ?: return
        val map = getTransitionsMap()
        // Only the presence of the key is ever read. Adding the same id twice still leaves a
        // single entry.
        map[geofenceId] = geofenceId
        storeTransitions(map)
    }

    /**
     * Verify transition exists for given geofence identifier.
     */
    fun hasEnterTransition(geofenceId: String?): Boolean {
        geofenceId ?: return false
        val map = getTransitionsMap()
        return map.containsKey(geofenceId)
    }

    /**
     * Remove a geofence entered transition from the storage
     */
    fun removeTransition(geofenceId: String?) {
        geofenceId ?: return
        val map = getTransitionsMap()
        if (map.containsKey(geofenceId)) {
            map.remove(geofenceId)

        }
        // The map is written back even when the id was not present.
        storeTransitions(map)
    }

    /**
     * Clear storage for geofence transitions.
     */
    @Synchronized
    private fun clear() {
        storage.remove(KEY_ENGAGE_GEOFENCE_TRANSITIONS)
    }

    @Synchronized
    private fun getTransitionsMap(): HashMap<String, String> {
        val typeToken = object : TypeToken<HashMap<String, String>>() {}
        val entry = storage.get(KEY_ENGAGE_GEOFENCE_TRANSITIONS, typeToken)
        // A missing entry yields an empty map, so before anything is stored every id reports no
        // transition.
        return entry?.data as HashMap<String, String>? ?: HashMap()
    }

    @Synchronized
    private fun storeTransitions(geofences: HashMap<String, String>?) {
        if (geofences == null) return
        storage.put(KEY_ENGAGE_GEOFENCE_TRANSITIONS, Storage.Entry.create(geofences))
    }

    companion object {

        private const val KEY_ENGAGE_GEOFENCE_TRANSITIONS = "engageGeofenceTransitions"
    }
}
