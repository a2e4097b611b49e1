/*
 * Groups the action, application, device and location parts into one read-only request, which the
 * repository posts to Sojern.
 */
package com.ixrerex.droid.easyjet.data.model.analytics

data class SojernRequest(
    val action: ActionAnalyticsRequest,
    val application: ApplicationAnalyticsRequest,
    val device: DeviceAnalyticsRequest,
    val location: LocationAnalyticsRequest
)
