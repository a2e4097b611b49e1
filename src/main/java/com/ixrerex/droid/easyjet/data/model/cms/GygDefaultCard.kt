/*
 * Reads the JSON key DEFAULT_CARD into the default card value.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.google.gson.annotations.SerializedName

data class GygDefaultCard(
    @SerializedName("DEFAULT_CARD")
    val defaultCard: GetYourGuideValues
)
