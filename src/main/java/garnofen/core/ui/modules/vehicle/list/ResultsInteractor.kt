/*
 * Keeps a reference to the results fragment and hands it the vehicle availability response read
 * from a shared cache.
 */
package garnofen.core.ui.modules.vehicle.list

import cache.Cache
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS

class ResultsInteractor(private val cache: Cache<String, Any>) : ResultsInteractorInterface {
    private lateinit var module: ResultsModule

    override fun setModule(module: ResultsModule) {
        this.module = module
    }

    /**
     * The cast throws unless a VehAvailRateRS is cached under this key.
     */
    override fun getCachedResults(): VehAvailRateRS = cache["VEH_AVAIL_RESPONSE"] as VehAvailRateRS
}
