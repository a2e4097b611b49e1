/*
 * Fetches availability by passing the stored request object to the rental service's observable
 * call.
 */
package garnofen.core.ui.modules.interstitial.repository

import garnofen.api.ota.rental.service.RentalService
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTA_VehAvailRateRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS

import kr.e_2

class InterstitialRepositoryImpl(
        private val apiService: RentalService,
        private val vehAvailRateRQ: OTA_VehAvailRateRQ) : InterstitialRepository {

    /**
     * Each call passes the same request instance given at construction.
     */
    override fun fetchOTAAvailabilityResults(): e_2<VehAvailRateRS> =
            apiService.getRentalObservable(vehAvailRateRQ)
}
