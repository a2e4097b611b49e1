package garnofen.api.ota.rental.insuranceQuote.models.rq

import garnofen.core.data.scope.Engine

/**
 * The reservation a quote is for: the chosen rate's reference (resType, its id cartParkId, the
 * source that issued it, its date and URL) and the engine's tracking ids.
 * InsuranceCustomerSerializer writes it.
 */
data class InsuranceCustomer(
    val resType: String?,
    val cartParkId: String?,
    val source: String?,
    val uniqueDate: String?,
    val resURL: String?,
    val engine: Engine?
)
