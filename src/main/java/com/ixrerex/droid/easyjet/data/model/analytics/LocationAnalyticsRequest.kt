/*
 * Carries only an optional IP address as the location part of analytics.
 */
package com.ixrerex.droid.easyjet.data.model.analytics

data class LocationAnalyticsRequest(
    val ipAddress: String ? = null
)
