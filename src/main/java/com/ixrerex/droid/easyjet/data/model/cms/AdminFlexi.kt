/*
 * Gson-mapped pair of admin and flexi URLs, read from hyphenated JSON keys.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.google.gson.annotations.SerializedName

data class AdminFlexi(
    @SerializedName(value = "admin-url")
    val adminUrl: String,
    @SerializedName(value = "flexi-url")
    val flexiUrl: String
)
