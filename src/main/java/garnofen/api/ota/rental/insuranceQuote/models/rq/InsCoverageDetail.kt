package garnofen.api.ota.rental.insuranceQuote.models.rq

/**
 * The trip the plan covers: its type, its cost (the rental's price, in supplierCurrencyCode) and
 * its dates and destinations. InsCoverageDetailSerializer writes it, with the cost as
 * TotalTripCost.
 */
data class InsCoverageDetail(
    val tripType: String?,
    val supplierCurrencyCode: String?,
    val supplierEstimatedPrice: String?,
    val coveredTrip: List<CoveredTrip>
) {
    val totalTripCost: TotalTripCost
        get() = TotalTripCost(supplierEstimatedPrice, supplierCurrencyCode)

    /**
     * The rental's pick-up and drop-off (OTA date-times) and the countries it goes to.
     * CoveredTripSerializer writes it.
     */
    data class CoveredTrip(
        val start: String?,
        val end: String?,
        val destination: List<Destination>
    ) {
        /**
         * A country of the trip, by its ISO code. DestinationSerializer writes it.
         */
        data class Destination(val countryCode: String?)
    }
}
