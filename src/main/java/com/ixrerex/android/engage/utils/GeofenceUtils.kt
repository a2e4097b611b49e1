/*
 * Converts geofence containers into Play Services Geofence objects or EngageGeofence models,
 * keeping only containers that have all fields set and an end time still in the future. It also
 * checks whether device location can be used. The isConnected overloads combine the individual
 * checks with short-circuit &&, so later checks such as the permission lookup run only when
 * earlier ones pass.
 */
package com.ixrerex.android.engage.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.Geofence
import com.ixrerex.android.engage.internal.geofence.model.EngageGeofence
import com.ixrerex.android.engage.internal.message_pack.model.GeofenceContainer

import org.joda.time.DateTime

object GeofenceUtils {
    @JvmStatic
    fun getTransitionType(transitions: List<String>): Int {
        // Each transition name becomes a flag and the flags are OR-ed together; ["ENTER", "EXIT"]
        // gives ENTER|EXIT, any unknown name counts as DWELL, and an empty list gives 0.
        return transitions.map {
            when (it) {
                "ENTER" -> Geofence.GEOFENCE_TRANSITION_ENTER
                "EXIT" -> Geofence.GEOFENCE_TRANSITION_EXIT
                else -> Geofence.GEOFENCE_TRANSITION_DWELL
            }
        }.toList().fold(0) { result, next -> result or next }
    }

    @JvmStatic
    fun toGeofences(geofenceContainers: List<GeofenceContainer>) = geofenceContainers.filter {
        // This filter guarantees that the fields forced non-null in the builder below are set.
        it.isValid && it.isRelevant
    }.map {
        val builder = Geofence.Builder()
            .setRequestId(it.id)
            .setTransitionTypes(getTransitionType(it.transitions!!))
            .setCircularRegion(it.latitude!!, it.longitude!!, it.radius!!)
            .setExpirationDuration(DateTime(it.validTo).millis - DateTime.now().millis)
            .setLoiteringDelay(5000)
        builder.build()
    }.toList()

    @JvmStatic
    fun toEngageGeofences(geofenceContainers: List<GeofenceContainer>) = geofenceContainers.filter {
        // Uses the same filter as toGeofences, so both conversions keep the same set of
        // containers.
        it.isValid && it.isRelevant
    }.map {
        EngageGeofence(
            it.id,
            it.transitions,
            it.latitude,
            it.longitude,
            it.radius,
            it.validFrom,
            it.validTo
        )
    }.toList()

    @JvmStatic
    fun isConnected(context: Context, googleApiAvailability: GoogleApiAvailability): Boolean {
        return isGooglePlayServicesAvailable(context, googleApiAvailability)
                && isLocationPermissionGranted(context)
                && isLocationServiceAvailable(context)
    }

    @JvmStatic
    fun isConnected(
        context: Context,
        googleApiClient: GoogleApiClient,
        googleApiAvailability: GoogleApiAvailability
    ): Boolean {
        // Adds a connected GoogleApiClient to the checks made by the other overload.
        return isLocationServiceAvailable(context)
                && isGooglePlayServicesAvailable(context, googleApiAvailability)
                && isGoogleApiClientAvailable(googleApiClient)
                && isLocationPermissionGranted(context)
    }

    @JvmStatic
    fun isLocationServiceEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // getting GPS status
        val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        // getting network status
        val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // Unlike isLocationServiceAvailable, this does not count the passive provider.
        return isGPSEnabled || isNetworkEnabled
    }

    @JvmStatic
    fun isLocationServiceAvailable(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // getting GPS status
        val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        // getting network status
        val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // getting passive status
        val isPassiveEnabled = locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)

        return isGPSEnabled || isNetworkEnabled || isPassiveEnabled
    }

    @JvmStatic
    fun isGooglePlayServicesAvailable(
        context: Context,
        googleApiAvailability: GoogleApiAvailability
    ): Boolean = googleApiAvailability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    @JvmStatic
    fun isGoogleApiClientAvailable(googleApiClient: GoogleApiClient): Boolean = googleApiClient.isConnected

    @JvmStatic
    fun isLocationPermissionGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
