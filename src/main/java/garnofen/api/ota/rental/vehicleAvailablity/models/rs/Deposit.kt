/*
 * Gson reads a deposit's @Amount and @CurrencyCode attributes as strings; each stays null when the
 * response omits it.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Deposit(
    @SerializedName("@Amount")
    val amount: String? = null,
    @SerializedName("@CurrencyCode")
    val currencyCode: String? = null
) : Serializable
