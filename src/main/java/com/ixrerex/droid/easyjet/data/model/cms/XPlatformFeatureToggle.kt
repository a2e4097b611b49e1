/*
 * Holds boolean feature switches that Gson reads from JSON. Each property is filled from the key
 * in its @SerializedName annotation, and several property names differ from their keys.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property leaves parsing unchanged because the annotation keys decide the mapping.
 * Editing a key string changes which JSON field feeds that flag.
 */
data class XPlatformFeatureToggle(
    @SerializedName("bookingHoldLuggagePriceWarning")
    val bookingHoldLuggagePriceWarning: Boolean,

    @SerializedName("messageCenter")
    val isMessageCenterEnabled: Boolean,

    @SerializedName("isWorldWideEnabled")
    val isWorldWideEnabled: Boolean,

    @SerializedName("isAcceptingApisEnabled")
    val isAcceptingApisEnabled: Boolean,

    @SerializedName("isDownloadAllPassesEnabled")
    val isDownloadAllPassesEnabled: Boolean,

    @SerializedName("addTransferFeeToChangeFlightAvailability")
    val addTransferFeeToChangeFlightAvailability: Boolean,

    @SerializedName("largeCabinBagSurchargeContent")
    val isLargeCabinBagSurchargeContentEnabled: Boolean,

    @SerializedName("isDynamicHoldLuggageTimeEnabled")
    val isDynamicHoldLuggageTimeEnabled: Boolean
)
