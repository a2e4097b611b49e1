package garnofen.api.ota.rental.insuranceQuote.models.rq

import garnofen.api.common.rq.Pos

/**
 * An insurance quote request (type OTA_InsuranceQuoteRQ) for the chosen car: the plan asked for
 * and whom and what it covers. InsuranceQuoteSerializer writes it.
 */
open class InsuranceQuoteRQ(
    val apiTarget: String?,
    val version: String?,
    val primaryLangID: String?,
    val pos: Pos?,
    val planForQuoteRQ: PlanForQuoteRQ?
)
