package garnofen.api.ota.rental.insuranceQuote.models.rq

/**
 * The plan a quote is asked for (planID, insuranceType), the travellers, the trip and the
 * reservation it is for. PlanForQuoteSerializer writes it.
 */
data class PlanForQuoteRQ(
    val planID: String?,
    val insuranceType: String?,
    val coveredTraveler: List<CoveredTraveler>,
    val insCoverageDetail: InsCoverageDetail,
    val insuranceCustomer: InsuranceCustomer
)
