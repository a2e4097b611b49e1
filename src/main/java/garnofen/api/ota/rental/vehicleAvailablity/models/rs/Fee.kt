package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A fee of an offer; the SDK's own fee (garnofenFee) carries the excess the car's cover leaves, as in
 * the booking response's fee breakdown.
 */
data class Fee(
    @SerializedName("@Amount")
    val amount: String? = null,
    @SerializedName("@CurrencyCode")
    val currencyCode: String? = null,
    @SerializedName("@Purpose")
    val purpose: String? = null,
    @SerializedName("Excess")
    val excess: Excess? = null
) : Serializable {
    data class Excess(
        @SerializedName("@Amount")
        val amount: String? = null
    ) : Serializable
}
