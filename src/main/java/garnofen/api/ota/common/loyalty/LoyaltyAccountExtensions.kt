/*
 * Gson model holding an optional loyalty data object under "Data".
 */
package garnofen.api.ota.common.loyalty

import com.google.gson.annotations.SerializedName

data class LoyaltyAccountExtensions(
        @SerializedName("Data")
        val data: LoyaltyData?
)
