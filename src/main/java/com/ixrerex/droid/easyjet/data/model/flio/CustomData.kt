package com.ixrerex.droid.easyjet.data.model.flio

import androidx.annotation.Keep

@Keep
data class CustomData(
    val placeId: String
)
