package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * A new booking's total: the rate's amount in currencyCode.
 */
data class TotalCharge(
    @SerializedName(value = "@RateTotalAmount", alternate = ["RateTotalAmount"])
    val rateTotalAmount: String? = null,
    @SerializedName(value = "@CurrencyCode", alternate = ["CurrencyCode"])
    val currencyCode: String? = null
)
