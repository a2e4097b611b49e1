package garnofen.api.ota.common.loyalty

import com.google.gson.annotations.SerializedName

/**
 * The customer's loyalty programme and membership, under the keys the booking request's
 * CustLoyalty uses.
 */
data class CustomerLoyaltyDetails(
        @SerializedName("@ProgramID")
        val programID: String?,
        @SerializedName("@MembershipID")
        val membershipID: String?
)
