/*
 * Redeemed-voucher response whose JSON snake_case dates map to fields through SerializedName.
 */
package com.ixrerex.droid.easyjet.data.model.flio

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@Keep
class FlioRedeemedVoucherResponse(
    @SerializedName("created_at") val createdAt: Date,
    @SerializedName("valid_until") val validUntil: Date,
    val code: Code
) {
    /**
     * The code's value and image may both be null.
     */
    @Keep
    data class Code(
        val type: String,
        val value: String?,
        val image: String?
    )
}
