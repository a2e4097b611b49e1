/*
 * Gson fills the alert title, body and action text, and each one stays null when its JSON key is
 * missing.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.google.gson.annotations.SerializedName

data class PopupText(
    @SerializedName("alertTitle")
    val alertTitle: String? = null,

    @SerializedName("alertBody")
    val alertBody: String? = null,

    @SerializedName("alertAction")
    val alertAction: String? = null
)
