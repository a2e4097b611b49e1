/*
 * Immutable content tile: display texts, an image name, link fields and an optional analytics
 * event.
 */
package com.ixrerex.droid.easyjet.ui.home.models

data class Tiles(
    val title: String,
    val body: String,
    val subtitle: String?,
    val imageName: String,

    val linkType: String,
    val linkUrl: String,

    val analyticsEvent: String?,
)
