/*
 * Callbacks fired after MapManager expands or collapses the map; on expansion the manager passes
 * itself.
 */
package com.ixrerex.droid.easyjet.ui.booking.looknbook

interface MapInteractionListener {
    fun onMapExpanded(mapManager: MapManager)
    fun onMapCollapsed()
}
