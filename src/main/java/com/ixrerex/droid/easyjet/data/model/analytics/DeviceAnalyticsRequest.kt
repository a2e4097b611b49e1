/*
 * Describes the device and its connection for analytics; all fields, even wifi, are nullable
 * strings defaulting to null.
 */
package com.ixrerex.droid.easyjet.data.model.analytics

data class DeviceAnalyticsRequest(
    val brand : String? =null,
    val carrier : String? =null,
    val language : String? =null,
    val model : String? =null,
    val id : String? =null,
    val os : String? =null,
    val osVersion : String? =null,
    val wifi : String? =null,
    val network : String? =null
)
