/*
 * Gson maps the JSON maxLength field to a passenger name maximum held as a string.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.google.gson.annotations.SerializedName

data class PassengerNameLength(
    @SerializedName("maxLength")
    val passengerNameMaxLength: String
)
