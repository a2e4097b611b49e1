/*
 * Holds two feature switches read by Gson; the first comes from the JSON key standaloneCabinBags,
 * not from its property name.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.google.gson.annotations.SerializedName

data class CabinBagToggleFeatures(
    @SerializedName("standaloneCabinBags")
    val isCabinBagsEnabled: Boolean,

    @SerializedName("bookingHoldLuggagePriceWarning")
    val bookingHoldLuggagePriceWarning: Boolean
)
