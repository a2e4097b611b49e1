/*
 * Describes one language's disruption popup as Gson reads it; the JSON keys enabled and
 * linkEnabled map to differently named properties.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.google.gson.annotations.SerializedName

data class MajorDisruptionPopupContent(
    @SerializedName("enabled")
    var isEnabled: Boolean = false,
    var title: String? = null,
    var description: String? = null,
    @SerializedName("linkEnabled")
    val shouldDisplayLink: Boolean = false,
    var linkTitle: String? = null,
    var linkUrl: String? = null,
    var linkType: String? = null,
    val inAppDeepLink: String? = null,
    var analyticsEventTitle: String? = null
)
