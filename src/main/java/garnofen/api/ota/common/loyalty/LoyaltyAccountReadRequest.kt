/*
 * Gson body for reading one loyalty account: a UniqueID plus CustLoyalty details.
 */
package garnofen.api.ota.common.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyAccountReadRequest(
        @SerializedName("UniqueID")
        val uniqueID: UniqueID,
        @SerializedName("CustLoyalty")
        val customerLoyaltyDetails: CustomerLoyaltyDetails
)
