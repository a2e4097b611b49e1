/*
 * Expand and collapse actions applied to a GoogleMap, run by MapManager when it changes state.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook

import com.google.android.gms.maps.GoogleMap

interface MapInteraction {
    fun expand(googleMap: GoogleMap)
    fun collapse(googleMap: GoogleMap)
}
