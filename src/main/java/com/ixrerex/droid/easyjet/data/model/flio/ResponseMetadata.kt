package com.ixrerex.droid.easyjet.data.model.flio

/**
 * customData carries the placeId that AncillariesRepositoryImpl copies onto every returned offer.
 */
data class ResponseMetadata(
    val responseStatus: String,
    val customData: CustomData
)
