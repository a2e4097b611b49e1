package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A supplier benefit code the customer applied, as the requests carry it.
 */
data class SupplierBenefitCodeAppliedRQ(
    @Expose @SerializedName("@Type") val xmlType: String,
    @Expose @SerializedName("@CodeType") val codeType: String,
    @Expose @SerializedName("@Code") val code: String
) : Serializable
