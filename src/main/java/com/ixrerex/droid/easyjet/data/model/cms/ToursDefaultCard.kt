/*
 * Wraps the single tour card that Gson reads from the DEFAULT_CARD key.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.google.gson.annotations.SerializedName

data class ToursDefaultCard(
    @SerializedName("DEFAULT_CARD")
    val defaultCard: ToursValues
)
