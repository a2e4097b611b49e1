package garnofen.api.ota.rental.insuranceQuote.models.rq

/**
 * What the covered trip costs (amount as "1234.50") in currencyCode. TotalTripCostSerializer
 * writes it.
 */
data class TotalTripCost(
    val amount: String?,
    val currencyCode: String?
)
