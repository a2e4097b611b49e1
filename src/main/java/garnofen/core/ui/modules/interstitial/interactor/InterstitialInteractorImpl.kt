/*
 * Implements the interactor by delegating fetches to the repository, sending error reports through
 * Reporting, and storing responses in the injected LRU cache.
 */
package garnofen.core.ui.modules.interstitial.interactor

import androidx.collection.LruCache

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.ui.modules.interstitial.repository.InterstitialRepository
import garnofen.core.utils.Reporting

import rx.Observable

class InterstitialInteractorImpl(
        private val repository: InterstitialRepository,
        private val reporting: Reporting,
        private val cache: LruCache<String, Any>
) : InterstitialInteractor {

    /**
     * Returns the repository's Observable as is, adding no threading or caching here.
     */
    override fun fetchOTAAvailabilityResults(): Observable<VehAvailRateRS> =
            repository.fetchOTAAvailabilityResults()


    override fun sendErrorReport(errorMessage: String) {
        // The category, action and label strings are fixed, so only the message differs between
        // reports.
        reporting.sendReport("error", "data_fetch", "rental availability", errorMessage)
    }

    override fun saveCache(vehAvailRateRS: VehAvailRateRS) {
        // Every save uses one fixed key, so each saved response replaces the one cached before it.
        cache.put("VEH_AVAIL_RESPONSE", vehAvailRateRS)
    }
}
