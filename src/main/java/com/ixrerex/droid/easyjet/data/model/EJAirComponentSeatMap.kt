/*
 * Bundles seat-map data for one air component; seatingAvailable defaults to false and every other
 * field to null.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJAirComponentSeatMap(
    var component: AirComponent? = null,
    var airplane: Airplane? = null,
    var flight: Flight? = null,
    var legend: SeatLegend? = null,
    var seatingAvailable: Boolean = false
) : BaseData
