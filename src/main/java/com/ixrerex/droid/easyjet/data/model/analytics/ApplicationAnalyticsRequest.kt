/*
 * Describes the running application for analytics; every field is an optional string defaulting to
 * null.
 */
package com.ixrerex.droid.easyjet.data.model.analytics

data class ApplicationAnalyticsRequest(
    val displayName : String? =null,
    val longName: String? = null,
    val version: String? =null,
    val vendorSdkVersion: String? = null,
    val installTime: String? =null,
    val site : String? = null

)
