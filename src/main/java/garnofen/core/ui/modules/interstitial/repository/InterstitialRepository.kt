/*
 * Declares the single data-source call that fetches vehicle availability results.
 */
package garnofen.core.ui.modules.interstitial.repository

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS

import rx.Observable

interface InterstitialRepository {
    fun fetchOTAAvailabilityResults(): Observable<VehAvailRateRS>
}
