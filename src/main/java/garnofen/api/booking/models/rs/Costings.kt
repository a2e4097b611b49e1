/*
 * Reads a booking's costs from the lookup answer as three optional groups of nested objects. Each
 * attribute is found with or without its "@". Nothing here converts or sums the amount strings.
 */
package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * What a booking costs: display in the customer's currency, carAgent what is payable at the desk,
 * charge what was charged. Amounts are strings ("120.50").
 */
data class Costings(
    @SerializedName("Display")
    val display: Display? = null,
    @SerializedName("CarAgent")
    val carAgent: CarAgent? = null,
    @SerializedName("Charge")
    val charge: Charge? = null
) {
    /**
     * Holds the currency and totals as shown to the customer. The exchange rate sits one level
     * further down, in CarAgentToDisplay.
     */
    data class Display(
        @SerializedName(value = "@Currency", alternate = ["Currency"])
        val currency: String? = null,
        @SerializedName(value = "@RentalCost", alternate = ["RentalCost"])
        val rentalCost: String? = null,
        @SerializedName(value = "@TotalOrderPrice", alternate = ["TotalOrderPrice"])
        val totalOrderPrice: String? = null,
        @SerializedName("CarAgentToDisplay")
        val carAgentToDisplay: CarAgentToDisplay? = null
    )

    data class CarAgentToDisplay(
        @SerializedName(value = "@ExchangeRate", alternate = ["ExchangeRate"])
        val exchangeRate: String? = null
    )

    /**
     * Only the inclusive amount due at the desk is read from this part.
     */
    data class CarAgent(
        @SerializedName("PayableOnArrival")
        val payableOnArrival: PayableOnArrival? = null
    )

    data class PayableOnArrival(
        @SerializedName(value = "@InclusiveAmount", alternate = ["InclusiveAmount"])
        val inclusiveAmount: String? = null
    )

    /**
     * Holds the amount actually charged and its currency. Its CarAgent child holds only a
     * currency, which is a different shape from the top-level CarAgent.
     */
    data class Charge(
        @SerializedName(value = "@Amount", alternate = ["Amount"])
        val amount: String? = null,
        @SerializedName(value = "@Currency", alternate = ["Currency"])
        val currency: String? = null,
        @SerializedName("CarAgent")
        val carAgent: ChargeCarAgent? = null
    )

    data class ChargeCarAgent(
        @SerializedName(value = "@Currency", alternate = ["Currency"])
        val currency: String? = null
    )
}
