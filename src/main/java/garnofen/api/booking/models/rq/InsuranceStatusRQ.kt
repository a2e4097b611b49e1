package garnofen.api.booking.models.rq

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Whether insurance was offered ("1" or "0") and, when not, why; sent as the request's Stats.
 */
data class InsuranceStatusRQ(
    @Expose @SerializedName("@InsuranceOffered") val insuranceOffered: String,
    @Expose @SerializedName("@InsuranceNotOfferedReason") val insuranceNotOfferedReason: String?
) : Serializable
