/*
 * A location listener that keeps the first fix it receives, turns it into a country name through
 * reverse geocoding and passes that name to the supplied callback. Provider and status events are
 * ignored.
 */
package com.ixrerex.droid.easyjet.util

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.os.Bundle

import java.io.IOException
import java.util.Locale

open class EJLocationListener(
        internal var context: Context?,
        private val setNearestCountry: (String) -> Unit
) : LocationListener {

    internal var location: Location? = null

    override fun onLocationChanged(location: Location) {
        // Only the first fix is used; later updates are ignored while location stays set.
        if (location != null && this.location == null) {
            this.location = location
            setNearestCountry(getNearestCountryName(context, this.location))
        }
    }

    override fun onProviderDisabled(provider: String) {}
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
    override fun onProviderEnabled(provider: String) {}

    internal fun getNearestCountryName(context: Context?, location: Location?): String {
        // Context must be non-null here, or the !! throws. A missing location, a failed lookup or
        // no address all yield an empty string.
        val geocoder: Geocoder = Geocoder(context!!, Locale.getDefault())
        return if (location != null) {
            val address = try {
                geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
            } catch (e: IOException) {
                null
            }
            address?.countryName ?: ""
        } else ""
    }
}
