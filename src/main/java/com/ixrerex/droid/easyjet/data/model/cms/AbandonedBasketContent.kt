/*
 * Gson-mapped abandoned-basket push settings for one language; the JSON key "enabled" fills
 * isEnabled.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.google.gson.annotations.SerializedName

data class AbandonedBasketContent(
    @SerializedName(value = "enabled")
    var isEnabled: Boolean = false,
    var title: String? = null,
    var description: String? = null,
    var pushFrequencyMinutes: Int,
    val pushIntervalMinutes: Int
)
