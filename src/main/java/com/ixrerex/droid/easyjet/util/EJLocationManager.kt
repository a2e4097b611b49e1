/*
 * Obtains the device location through the platform location service, asking for fine-location
 * permission first when needed and reporting fixes through a small callback interface. One shared
 * instance keeps the system manager, the chosen provider and the registered listener, so
 * getCurrentLocation must run before removeLocationUpdates has anything to remove. Callers either
 * request with permissions and then forward the permission result to handlePermissionsResult, or
 * use the timeout variant, which reports at most one fix or null. After a refusal with
 * do-not-ask-again, a one-time dialog points the user to the app's settings page.
 */
package com.ixrerex.droid.easyjet.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit

import com.ixrerex.droid.easyjet.R

import kotlin.jvm.JvmStatic

/**
 * The constructor is private, so the lazily created companion instance is the only way to obtain
 * one.
 */
class EJLocationManager private constructor() {

    var locationManager: android.location.LocationManager? = null

    var provider: String? = null

    var listener: android.location.LocationListener? = null

    companion object {
        @JvmStatic
        val instance: EJLocationManager by lazy {
            EJLocationManager()
        }

        const val SHOULD_SHOW_FINE_LOCATION_REQUEST_DIALOG = "shouldShowFineLocationRequestDialog"

        /**
         * Request code passed to requestPermissions and matched in handlePermissionsResult; any
         * other code is ignored there.
         */
        internal const val PERMISSIONS_REQUEST_FINE_LOCATION = 999
    }

    /**
     * Without permission this only starts the request. The location is fetched later, when the
     * caller forwards the result to handlePermissionsResult.
     */
    fun getCurrentLocationWithPermissions(activity: Activity, locationListener: LocationChangedListener) {
        if (!isLocationPermissionGranted(activity)) {
            requestFineLocationPermissions(activity)
        } else {
            getCurrentLocation(activity, locationListener)
        }
    }

    /**
     * Reports at most one value to locationListener: the first non-null fix, or null if permission
     * is missing or the timeout elapses first. For example, with a timeout of 5000 ms and no fix
     * in that time, updates are removed and null is delivered.
     */
    fun getCurrentLocationWithTimeout(activity: Context, timeoutLocationTracking: Long, locationListener: LocationChangedListener) {
        var locationDetected = false
        if (isLocationPermissionGranted(activity)) {
            getCurrentLocation(activity, object : LocationChangedListener {
                override fun onLocationChanged(location: Location?) {
                    // Any callback stops further updates, even one that arrives after a fix was
                    // already reported.
                    removeLocationUpdates()
                    if (location != null && !locationDetected) {
                        locationDetected = true
                        locationListener.onLocationChanged(location)
                    }
                }
            })

            // The no-argument Handler binds to the calling thread's Looper, so this must be called
            // from a thread that has one, such as the main thread.
            val timeOutHandler = Handler()
            timeOutHandler.postDelayed({
                if (!locationDetected) {
                    removeLocationUpdates()
                    locationListener.onLocationChanged(null)
                }
            }, timeoutLocationTracking)
        } else {
            locationListener.onLocationChanged(null)
            return
        }
    }

    fun isLocationPermissionGranted(context: Context) =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun requestFineLocationPermissions(activity: Activity) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                PERMISSIONS_REQUEST_FINE_LOCATION)
    }

    /**
     * Only the fine-location request code is handled. A grant starts location fetching. A denial
     * shows the explanation dialog only when the system will no longer show a rationale and the
     * preference flag is still true.
     */
    fun handlePermissionsResult(
            requestCode: Int,
            permission: Array<out String>,
            grantResults: IntArray,
            activity: Activity,
            locationListener: LocationChangedListener
    ) {
        val sharedPrefs = activity.getSharedPreferences(
                activity.packageName, Context.MODE_PRIVATE
        )

        when (requestCode) {

            PERMISSIONS_REQUEST_FINE_LOCATION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getCurrentLocation(activity, locationListener)
                } else if (grantResults.isNotEmpty()
                        && grantResults[0] == PackageManager.PERMISSION_DENIED
                        && permission.isNotEmpty()
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission[0])
                        && sharedPrefs.getBoolean(SHOULD_SHOW_FINE_LOCATION_REQUEST_DIALOG, true)
                ) {
                    /** Handle user never ask me again option */
                    showWhyWeNeedFineLocationAccess(activity, sharedPrefs)
                }
            }
        }
    }

    /**
     * The dismiss listener sets the preference flag to false. After the first dismissal, by either
     * button, handlePermissionsResult no longer shows this dialog.
     */
    private fun showWhyWeNeedFineLocationAccess(
            activity: Activity,
            sharedPrefs: SharedPreferences
    ) {
        AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.flightsearch_location_noaccess))
                .setCancelable(false)
                .setPositiveButton(
                        activity.getString(R.string.common_settings_popup)
                ) { _, _ ->
                    openSettings(activity)
                }
                .setNegativeButton(
                        activity.getString(R.string.common_cancel)
                ) { dialogInterface, _ -> dialogInterface.dismiss() }
                .setOnDismissListener {
                    /** Store shouldShowFineLocationRequestDialog false */
                    sharedPrefs.edit {
                        putBoolean(
                                SHOULD_SHOW_FINE_LOCATION_REQUEST_DIALOG, false
                        )
                    }
                }
                .show()
                .show()
    }

    /**
     * Opens the system details page for this app's package in a new task that stays out of history
     * and recents.
     */
    private fun openSettings(activity: Activity) {
        val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        )
        val data = Uri.fromParts("package", activity.packageName, null)
        intent.data = data
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(
                Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        )
        activity.startActivity(intent)
    }

    @SuppressLint("MissingPermission")
    fun getCurrentLocation(context: Context, locationListener: LocationChangedListener) {
        if (isLocationPermissionGranted(context)) {
            locationManager = context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager?

            provider = if (locationManager?.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER) == true) {
                android.location.LocationManager.NETWORK_PROVIDER
            } else {
                val criteria = android.location.Criteria()
                criteria.accuracy = android.location.Criteria.ACCURACY_FINE
                locationManager?.getBestProvider(criteria, true)
            }

            provider?.let {
                // Each call replaces the stored listener, so removeLocationUpdates only
                // unregisters the latest one.
                listener = object : android.location.LocationListener {
                    override fun onLocationChanged(location: Location) {
                        locationListener.onLocationChanged(location)
                    }

                    override fun onProviderDisabled(provider: String) {}
                    override fun onProviderEnabled(provider: String) {}
                    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

                }

                // Asks for updates no more often than every 1000 ms and every 10000 m of movement.
                locationManager?.requestLocationUpdates(
                        it, 1000, 10000f, listener!!
                )

                // A cached fix, if there is one, is delivered at once, so the callback can fire
                // before live updates as well as alongside them.
                locationManager?.getLastKnownLocation(it)?.let { location ->
                    locationListener.onLocationChanged(location)
                }
            }
        }
    }

    fun removeLocationUpdates() {
        if (listener != null && locationManager != null) {
            locationManager?.removeUpdates(listener!!)
        }
    }

    /**
     * Receives null when no location could be obtained, as in the timeout path.
     */
    interface LocationChangedListener {
        fun onLocationChanged(location: Location?)
    }

}
