package maps

import android.view.View
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/** The zoom a single place is shown at when the caller gives none (street level). */
private const val DEFAULT_ZOOM = 15f

/**
 * A map view that shows one place (the holiday hotel): a pin at the place with the camera on it,
 * or the map hidden where the place has no coordinates. A null pin icon keeps the map's default
 * pin, a null zoom the street-level zoom, a null title leaves the pin without one.
 */
class MapController(
    private val mapView: View,
    @DrawableRes private val pinIcon: Int?,
    private val zoom: Float?,
    private val pinTitle: String?
) {

    fun hideMap() {
        mapView.visibility = View.GONE
    }

    /** The pin's title is the one given here, else the controller's. */
    fun showLocation(googleMap: GoogleMap, location: LatLng, title: String?) {
        mapView.visibility = View.VISIBLE
        val marker = MarkerOptions().position(location)
        (title ?: pinTitle)?.let { marker.title(it) }
        pinIcon?.let { marker.icon(BitmapDescriptorFactory.fromResource(it)) }
        googleMap.addMarker(marker)
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoom ?: DEFAULT_ZOOM))
    }
}
