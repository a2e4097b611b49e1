package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A product of the plan; name tells the kind of cover ("CDW", "EXCESS").
 */
@Keep
data class Product(
    @SerializedName("Name")
    val name: String? = null
)
