/*
 * Groups a section title with its list of tiles.
 */
package com.ixrerex.droid.easyjet.ui.home.models

data class Headers(
    val section: String,
    val tiles: List<Tiles>,
)
