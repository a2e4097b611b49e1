/*
 * Holds one shelf's active flag, title, type, subtype, tiles and headers.
 */
package com.ixrerex.droid.easyjet.ui.home.models

data class Shelves(
    val active: Boolean,
    val title: String,
    val type: String,
    val subType: String,
    val tiles: List<Tiles>,
    val headers: List<Headers>
)
