/*
 * Holds a signature, authentication code and type, with Gson mapping each field to its JSON name.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

/**
 * Only signature must be supplied; messageAuthenticationCode alone cannot be reassigned.
 */
data class PayloadIntegrity(
    @SerializedName("signature")
    var signature: String,
    @SerializedName("messageAuthenticationCode")
    val messageAuthenticationCode: String = "N/A",
    @SerializedName("type")
    var type: String = "signature"
)
