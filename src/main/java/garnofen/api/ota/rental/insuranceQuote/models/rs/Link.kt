package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A link of the plan's texts; orderID 2 is the plan's information document (IPID).
 */
@Keep
data class Link(
    @SerializedName("OrderID")
    val orderID: Int,
    @SerializedName("URL")
    val url: String? = null
)
