package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A way a vendor takes payment: type "CARD" with a card code such as "VI", or "ALTERNATIVE"
 * with a code such as "PAYPAL" or "GOOGLE_PAY", which names the merchant that takes it, the
 * currency it is charged in and the descriptor shown to the payer.
 */
data class OtaPaymentTypes(
    @SerializedName("@Type")
    val type: String? = null,
    @SerializedName("@Code")
    val code: String? = null,
    @SerializedName("@MerchantID")
    val merchantId: String? = null,
    @SerializedName("@CurrencyCode")
    val currency: String? = null,
    @SerializedName("@Descriptor")
    val descriptor: String? = null
) : Serializable
