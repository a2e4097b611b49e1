/*
 * Gson-mapped Serializable record of one button: its id, an action type string and an optional
 * string-to-string map of deeplink codes.
 */
package com.ixrerex.android.engage.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.HashMap

data class ButtonAction(
        @Expose
        @SerializedName("buttonId")
        var buttonId: String,

        @Expose
        @SerializedName("deeplinkCodes")
        var deeplinkCodes: HashMap<String, String>? = HashMap(),

        @Expose
        @SerializedName("actionType")
        var actionType: String
) : Serializable
