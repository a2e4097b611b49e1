package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import garnofen.core.data.scope.Engine

import java.io.Serializable

/**
 * Who searches: passengers, the customer's country and loyalty programme, the engine and its
 * display options, the supplier benefits applied and the partner's flight booking (partnerData).
 */
data class VehAvailRQInfo(
    val passengerQuantity: Int?,
    val code: String?,
    val customerLoyaltyProgramId: String?,
    val showBaseCost: Boolean?,
    val geoRadius: Int?,
    val name: String?,
    val engineName: String?,
    val refId: String?,
    val accountId: String?,
    val visitorId: String?,
    val engine: Engine?,
    val svn: String?,
    val device: String?,
    val supplierBenefitsApplied: Set<SupplierBenefitCodeAppliedRQ>?,
    val partnerData: String? = null
) : Serializable
