/*
 * Holds a map center and zoom level, and turns the center array into a LatLng.
 */
package com.rentedor.models.entity

import com.google.android.gms.maps.model.LatLng

class AirportBoardSatelliteImageProperties(val center: DoubleArray?, val zoom: Float) {

    fun getCenterLatLng(): LatLng {
        // A center that is null or does not hold exactly two values yields LatLng(0.0, 0.0).
        return if (center != null && center.size == 2)
            LatLng(center[0], center[1])
        else
            LatLng(0.0, 0.0)
    }


}
