package com.ixrerex.droid.easyjet.data.model.analytics

/**
 * Data class holding the settings for Sojern analytics.
 */
data class SojernSettings(
    val isTrackResultScreenEnabled: Boolean = false
)
