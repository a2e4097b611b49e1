package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Fee(
    @SerializedName("@Amount")
    val amount: String? = null,
    @SerializedName("@CurrencyCode")
    val currencyCode: String? = null,
    @SerializedName("@Purpose")
    val purpose: String? = null
) : Serializable
