/*
 * Contract for the presenter that VehicleModule passes itself to after view creation.
 */
package garnofen.core.ui.modules.vehicle.detail

interface VehiclePresenterInterface {
    fun init(vehicleModule: VehicleModule)
}
