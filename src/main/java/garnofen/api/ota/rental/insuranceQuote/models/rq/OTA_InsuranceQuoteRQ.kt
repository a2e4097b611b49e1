package garnofen.api.ota.rental.insuranceQuote.models.rq

import garnofen.api.common.rq.Pos

/**
 * The insurance quote request as the SDK's request module builds it; the service takes it as an
 * InsuranceQuoteRQ.
 */
class OTA_InsuranceQuoteRQ(
    apiTarget: String?,
    version: String?,
    primaryLangID: String?,
    pos: Pos?,
    planForQuoteRQ: PlanForQuoteRQ?
) : InsuranceQuoteRQ(apiTarget, version, primaryLangID, pos, planForQuoteRQ)
