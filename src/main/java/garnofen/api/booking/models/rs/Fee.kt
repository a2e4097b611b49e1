package garnofen.api.booking.models.rs

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Calculation

import com.google.gson.annotations.SerializedName

/**
 * A fee of a booking. purpose is a fee purpose code; includedInRate and includedInEstTotalInd
 * are "true" or "false"; excess is the excess the fee covers. amount, description, purpose and
 * includedInEstTotalInd are declared non-null, but Gson can still leave them null when their key
 * is missing.
 */
data class Fee(
    @SerializedName(value = "@Amount", alternate = ["Amount"])
    val amount: String,
    @SerializedName(value = "@CurrencyCode", alternate = ["CurrencyCode"])
    val currencyCode: String? = null,
    @SerializedName(value = "@Description", alternate = ["Description"])
    val description: String,
    @SerializedName(value = "@Purpose", alternate = ["Purpose"])
    val purpose: String,
    @SerializedName(value = "@IncludedInRate", alternate = ["IncludedInRate"])
    val includedInRate: String? = null,
    @SerializedName(value = "@IncludedInEstTotalInd", alternate = ["IncludedInEstTotalInd"])
    val includedInEstTotalInd: String,
    @SerializedName("Calculation")
    val calculation: Calculation? = null,
    @SerializedName("Excess")
    val excess: Excess? = null
) {
    data class Excess(
        @SerializedName(value = "@Amount", alternate = ["Amount"])
        val amount: String? = null
    )
}
