/*
 * Gson-mapped Serializable group of ButtonAction entries under a category id; the JSON key
 * buttonActions fills the buttonAction list.
 */
package com.ixrerex.android.engage.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class ButtonsCategory(
        @Expose
        @SerializedName("categoryId")
        var categoryId: String?=null,

        @Expose
        @SerializedName("buttonActions")
        var buttonAction: List<ButtonAction>? = ArrayList()
) : Serializable
