package com.ixrerex.droid.easyjet.data.model.cms

import java.io.Serializable

/**
 * Java serialization of this object also serializes customData, which fails unless
 * its custom data (ToursDefaultCard, GygDefaultCard) is Serializable.
 */
data class ResponseMetadata<T>(
    val responseStatus: String,
    val customData: T,
) : Serializable
