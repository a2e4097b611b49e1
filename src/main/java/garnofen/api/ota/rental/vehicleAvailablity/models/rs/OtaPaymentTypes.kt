package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A way a vendor takes payment: type "CARD" with a card code such as "VI", or "ALTERNATIVE"
 * with a code such as "PAYPAL".
 */
data class OtaPaymentTypes(
    @SerializedName("@Type")
    val type: String? = null,
    @SerializedName("@Code")
    val code: String? = null
) : Serializable
