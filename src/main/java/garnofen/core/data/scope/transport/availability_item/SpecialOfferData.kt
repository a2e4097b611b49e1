package garnofen.core.data.scope.transport.availability_item

/**
 * percentageValue holds the offer value, or discountInPercent for garnofen_cash offers.
 */
data class SpecialOfferData(
    val type: String,
    val shortText: String,
    val percentageValue: String,
    val discountAmount: Double,
    val currencyCode: String
)
