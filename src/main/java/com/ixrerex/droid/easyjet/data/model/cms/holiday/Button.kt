/*
 * Models one holiday button's enabled state and url, which Gson reads from the keys enabled and
 * url.
 */
package com.ixrerex.droid.easyjet.data.model.cms.holiday

import com.google.gson.annotations.SerializedName

open class Button(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("url")
    val baseURL: String = ""
) {
    val isEnabled: Boolean
        get() = enabled
}
