/*
 * Shows a small map without gestures, marking the user's location and, when known, an airport, and
 * switches it between expanded and collapsed states. onMapReady must be called before collapse or
 * expand, since both use the lateinit googleMap. Tapping the map calls expand. expand and collapse
 * each update isMapExpanded, let MapInteraction change the map, then notify the listener. Markers
 * are only built as options at first; they are added to the map when the camera bounds are
 * computed after layout and map load.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.ixrerex.droid.easyjet.R

class MapManager(
    private val map: View,
    private val mapInteractionListener: MapInteractionListener,
    private val mapInteraction: MapInteraction,
) {
    private val resources: Resources = map.resources
    private lateinit var googleMap: GoogleMap
    var isMapExpanded = false

    fun onMapReady(
        googleMap: GoogleMap, yourLocation: LatLng, airportLocation: LatLng?
    ) {
        this.googleMap = googleMap
        setupGoogleMap()
        val markers = setupMarkers(yourLocation, airportLocation)
        // Waits for a layout pass and removes the listener so this runs once. Fitting bounds with
        // padding needs the map view to have a size.
        map.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                map.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Fit the camera to the markers once the map has finished loading
                googleMap.setOnMapLoadedCallback {
                    googleMap.animateCamera(getCameraPosition(markers))
                }
            }
        })
    }

    fun collapse() {
        isMapExpanded = false
        mapInteraction.collapse(googleMap)
        mapInteractionListener.onMapCollapsed()
    }

    fun expand() {
        isMapExpanded = true
        mapInteraction.expand(googleMap)
        mapInteractionListener.onMapExpanded(this)
    }

    /**
     * The user marker is always added, and the airport marker only when its location is non-null.
     * If a drawable cannot be loaded, that marker keeps the default map icon.
     */
    private fun setupMarkers(yourLocation: LatLng, airportLocation: LatLng?): List<MarkerOptions> {
        val markers = mutableListOf<MarkerOptions>()
        AppCompatResources.getDrawable(
            map.context,
            R.drawable.ic_pin_user_location
        ).also { icon ->
            markers += MarkerOptions()
                .position(yourLocation)
                .apply {
                    icon?.let {
                        icon(
                            getMarkerIconFromDrawable(
                                it
                            )
                        )
                    }
                }
        }
        if (airportLocation != null) {
            AppCompatResources.getDrawable(
                map.context,
                R.drawable.ic_pin_airport
            ).also { icon ->
                markers += MarkerOptions()
                    .position(airportLocation)
                    .apply { icon?.let { icon(getMarkerIconFromDrawable(it)) } }
            }
        }
        return markers
    }

    /**
     * Adds each marker to the map while building the bounds, so calling this again adds the
     * markers again. With no airport, the bounds shrink to the single user location.
     */
    fun getCameraPosition(markers: List<MarkerOptions>): CameraUpdate {
        val boundsBuilder = LatLngBounds.Builder()
        markers.forEach { marker ->
            boundsBuilder.include(marker.position)
            googleMap.addMarker(marker)
        }
        return CameraUpdateFactory.newLatLngBounds(
            boundsBuilder.build(), resources.getDimensionPixelSize(
                R.dimen.map_bounds_padding
            )
        )
    }

    /**
     * Draws the drawable at its intrinsic size onto an ARGB bitmap, because map marker icons must
     * be given as bitmap descriptors.
     */
    private fun getMarkerIconFromDrawable(drawable: Drawable): BitmapDescriptor {
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)
        drawable.setBounds(
            0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight
        )
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun setupGoogleMap() {
        // All gestures are off, so the collapsed map is a static preview and any tap expands it.
        googleMap.setOnMapClickListener { expand() }
        googleMap.uiSettings.apply {
            setAllGesturesEnabled(false)
        }
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
    }
}
