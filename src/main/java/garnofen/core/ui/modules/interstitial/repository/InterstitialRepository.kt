package garnofen.core.ui.modules.interstitial.repository

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS

import kr.e_2

interface InterstitialRepository {
    /**
     * Each call starts a new request for the configured search.
     */
    fun fetchOTAAvailabilityResults(): e_2<VehAvailRateRS>
}
