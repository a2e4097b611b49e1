/*
 * Pairs a response status string with its custom data; it is Java-serializable.
 */
package com.ixrerex.droid.easyjet.data.model.flio

import java.io.Serializable

data class ResponseMetadata(
    val responseStatus: String,
    val customData: CustomData
) : Serializable
