package com.ixrerex.droid.easyjet.data.model.cms

import java.io.Serializable

/**
 * Java serialization of this object also serializes customData, which fails unless
 * ToursDefaultCard is Serializable.
 */
data class ResponseMetadata(
    val responseStatus: String,
    val customData: ToursDefaultCard,
) : Serializable
