package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A paragraph of the plan's texts; type names its place ("SUBFOOTER", "TAX_INFO").
 */
@Keep
data class Paragraph(
    @SerializedName("Type")
    val type: String? = null,
    @SerializedName("OrderID")
    val orderId: Int? = null,
    @SerializedName("#text")
    val text: String? = null
)
