/*
 * Links an optional origin and destination, each null by default, to a required list of Screen
 * entries.
 */
package com.ixrerex.droid.easyjet.data.model.cms.infobox

data class Route(
    val origin: FlightLocation? = null,
    val destination: FlightLocation? = null,
    val screens: List<Screen>
)
