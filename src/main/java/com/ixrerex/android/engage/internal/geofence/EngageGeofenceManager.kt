/*
 * Registers and removes the geofences carried by message packs in file-backed geofence storage. It
 * acts only while Google Play services are available, location permission is granted and location
 * services are on. Instances come only from the nested Builder, since the constructor is private.
 */
package com.ixrerex.android.engage.internal.geofence

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.ixrerex.android.engage.internal.geofence.storage.FileEngageGeofenceStorage
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.utils.engageGeofences
import com.ixrerex.android.engage.utils.hasRelevantGeofences
import com.ixrerex.android.engage.utils.nullOrEmpty
import com.ixrerex.android.engage.utils.GeofenceUtils
import timber.log.Timber

internal class EngageGeofenceManager private constructor(
    private val context: Context,
    private val engageGeofenceStorage: FileEngageGeofenceStorage,
    private val googleApiAvailability: GoogleApiAvailability
) {

    private fun isConnected(): Boolean = GeofenceUtils.isGooglePlayServicesAvailable(context, googleApiAvailability)
        && GeofenceUtils.isLocationPermissionGranted(context)
        && GeofenceUtils.isLocationServiceAvailable(context)

    fun addMessagePackGeofences(
        messagePacks: List<MessagePack>?
    ) {
        // When any of the three conditions fails, the call is ignored rather than deferred.
        if (!isConnected())
            return

        if (messagePacks.nullOrEmpty()) return

        // The !! is covered by the nullOrEmpty check above; packs without relevant geofences are
        // skipped one by one.
        messagePacks!!.forEach { message ->
            if (!message.hasRelevantGeofences()) return@forEach

            engageGeofenceStorage.addGeofences(message.engageGeofences)
            Timber.i("Added Geofences from MessagePack: $message")
        }

    }

    fun removeMessagePackGeofences(messagePack: MessagePack?) {
        if (!isConnected())
            return

        if (messagePack == null) return

        // Geofence ids are the keys of geofencesMap; a pack without that map removes nothing.
        val geofenceContainers = messagePack.geofencesMap ?: return

        val geofenceIds = geofenceContainers
            .keys
            .toList()

        engageGeofenceStorage.removeGeofences(geofenceIds)
    }

    /**
     * All three setters must be called before build, because reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    class Builder {
        private lateinit var context: Context
        private lateinit var engageGeofenceStorage: FileEngageGeofenceStorage
        private lateinit var googleApiAvailability: GoogleApiAvailability

        fun context(context: Context) = apply { this.context = context }

        fun geofenceStorage(engageGeofenceStorage: FileEngageGeofenceStorage) =
            apply { this.engageGeofenceStorage = engageGeofenceStorage }

        fun googleApiAvailability(googleApiAvailability: GoogleApiAvailability) =
            apply { this.googleApiAvailability = googleApiAvailability }

        fun build() =
            EngageGeofenceManager(
                context,
                engageGeofenceStorage,
                googleApiAvailability
            )
    }
}
