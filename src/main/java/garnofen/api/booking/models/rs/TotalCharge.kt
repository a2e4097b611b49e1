package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * A new booking's totals: the rate and the estimated total with fees, in currencyCode.
 */
data class TotalCharge(
    @SerializedName(value = "@RateTotalAmount", alternate = ["RateTotalAmount"])
    val rateTotalAmount: String? = null,
    @SerializedName(value = "@EstimatedTotalAmount", alternate = ["EstimatedTotalAmount"])
    val estimatedTotalAmount: String? = null,
    @SerializedName(value = "@CurrencyCode", alternate = ["CurrencyCode"])
    val currencyCode: String? = null
)
