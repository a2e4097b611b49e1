package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

/** One named value of a registration payload. */
data class NameValuePair(
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?
)
