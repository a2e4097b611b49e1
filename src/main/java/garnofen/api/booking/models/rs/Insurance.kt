package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * The insurance bought with a booking. cost is the plan's base cost in currency, costCharge what
 * was charged in currencyCharge; upsell is "true" or "false".
 */
data class Insurance(
    @SerializedName(value = "@ID", alternate = ["ID"])
    val id: String? = null,
    @SerializedName(value = "@Company", alternate = ["Company"])
    val company: String? = null,
    @SerializedName(value = "@CompanyLogo", alternate = ["CompanyLogo"])
    val companyLogo: String? = null,
    @SerializedName(value = "@CompanyPolicyURL", alternate = ["CompanyPolicyURL"])
    val companyPolicyURL: String? = null,
    @SerializedName(value = "@Cost", alternate = ["Cost"])
    val cost: String? = null,
    @SerializedName(value = "@Currency", alternate = ["Currency"])
    val currency: String? = null,
    @SerializedName(value = "@CostCharge", alternate = ["CostCharge"])
    val costCharge: String? = null,
    @SerializedName(value = "@CurrencyCharge", alternate = ["CurrencyCharge"])
    val currencyCharge: String? = null,
    @SerializedName(value = "@Upsell", alternate = ["Upsell"])
    val upsell: String? = null,
    @SerializedName("RentalInfo")
    val rentalInfo: RentalInfo? = null
) {
    /**
     * The rental's cost in the supplier's currency and in the customer's.
     */
    data class RentalInfo(
        @SerializedName(value = "@Cost", alternate = ["Cost"])
        val cost: String? = null,
        @SerializedName(value = "@Currency", alternate = ["Currency"])
        val currency: String? = null,
        @SerializedName(value = "@CustomerCost", alternate = ["CustomerCost"])
        val customerCost: String? = null,
        @SerializedName(value = "@CustomerCurrency", alternate = ["CustomerCurrency"])
        val customerCurrency: String? = null
    )
}
