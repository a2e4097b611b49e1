package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A charge of a rate. includedInRate and taxInclusive are "true" or "false"; purpose is a
 * vehicle charge purpose code such as "609.VCP.X".
 */
data class VehicleCharge(
    @SerializedName("@Amount")
    val amount: String? = null,
    @SerializedName("@CurrencyCode")
    val currencyCode: String? = null,
    @SerializedName("@Description")
    val description: String? = null,
    @SerializedName("@Purpose")
    val purpose: String? = null,
    @SerializedName("@IncludedInRate")
    val includedInRate: String? = null,
    @SerializedName("@TaxInclusive")
    val taxInclusive: String? = null,
    @SerializedName("Calculation")
    val calculation: Calculation? = null
) : Serializable
