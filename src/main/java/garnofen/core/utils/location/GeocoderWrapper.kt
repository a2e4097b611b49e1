package garnofen.core.utils.location

import android.location.Address
import android.location.Geocoder

import androidx.annotation.WorkerThread

import java.io.IOException

class GeocoderWrapper(private val geocoder: Geocoder) {

    /**
     * Method which executes on a background thread.
     * It takes a lat & long, returns the address line of the first address found
     * @param longitude value used for geocode
     * @param latitude value used for geocode
     * @return string representation of the address being searched
     */
    @WorkerThread
    fun getAddressLineForLatLong(latitude: Double, longitude: Double): String {
        return try {
            val addresses = geocoder.getFromLocation(latitude, longitude, MAX_RESULTS)
            // A null or empty result leaves address null, so getAddressLine is only reached for a
            // non-empty list.
            val address =
                if (addresses?.isNotEmpty() != null) addresses.firstOrNull() else null
            address?.let { addresses?.get(FIRST_RESULT)?.getAddressLine(0) } ?: ""
        } catch (e: IOException) {
            // An I/O failure returns the same empty string as no match, so callers cannot tell the
            // two apart.
            EMPTY_ADDRESS
        }
    }

    companion object {
        private const val MAX_RESULTS = 1
        private const val FIRST_RESULT = 0
        private const val EMPTY_ADDRESS = ""
    }
}
