/*
 * Describes one trail point: map position, altitude, heading and timestamp.
 */
package com.rentedor.models.entity

import com.google.android.gms.maps.model.LatLng

interface FlightTrailData {
    val pos: LatLng
    val altitude: Int
    val heading: Short
    val ts: Long
}
