package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The choice of the customer's province of residence that some plans ask for; its items are the
 * provinces offered.
 */
@Keep
data class SelectControl(
    @SerializedName("Items")
    val items: List<JsonElement>? = null
)
