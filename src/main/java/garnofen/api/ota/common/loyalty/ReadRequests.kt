package garnofen.api.ota.common.loyalty

import com.google.gson.annotations.SerializedName

/**
 * The read requests of a loyalty account request: the account to read.
 */
data class ReadRequests(
        @SerializedName("LoyaltyAccountReadRequest")
        val loyaltyAccountReadRequest: LoyaltyAccountReadRequest
)
