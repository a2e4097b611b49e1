package utils

import android.content.Context
import com.google.android.gms.maps.GoogleMap

/**
 * The app's map set-up for a map that shows a place rather than being explored: a plain road map,
 * no toolbar or gestures (a tap on the map is the screen's own action, e.g. opening a maps app).
 */
class MapHelper private constructor() {

    fun configure(context: Context, googleMap: GoogleMap) {
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        googleMap.uiSettings.apply {
            setAllGesturesEnabled(false)
            isMapToolbarEnabled = false
        }
    }

    companion object {
        @JvmStatic
        val instance = MapHelper()
    }
}
