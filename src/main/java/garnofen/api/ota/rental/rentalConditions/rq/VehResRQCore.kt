package garnofen.api.ota.rental.rentalConditions.rq

import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore

/**
 * The searched rental and the customer's country of citizenship (customerPrimaryCode), which
 * VehResRQCoreSerializer nests as Customer/Primary/CitizenCountryName.
 */
data class VehResRQCore(
    val status: String?,
    val vehRentalCore: VehRentalCore?,
    val customerPrimaryCode: String?
)
