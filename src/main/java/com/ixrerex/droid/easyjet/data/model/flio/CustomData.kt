/*
 * Serializable holder for a place id kept as a String.
 */
package com.ixrerex.droid.easyjet.data.model.flio

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CustomData(
    val placeId: String
) : Serializable
