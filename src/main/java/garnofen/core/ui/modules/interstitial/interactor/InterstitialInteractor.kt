/*
 * Declares what the presenter needs: fetching availability results, reporting an error, and
 * caching a response.
 */
package garnofen.core.ui.modules.interstitial.interactor

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS

import rx.Observable

interface InterstitialInteractor {
    fun fetchOTAAvailabilityResults(): Observable<VehAvailRateRS>
    fun sendErrorReport(errorMessage: String)
    fun saveCache(vehAvailRateRS: VehAvailRateRS)
}
