/*
 * Declares a scoped injector that supplies dependencies to a VehicleFragment.
 */
package garnofen.core.ui.modules.vehicle.detail.di

import garnofen.core.ui.modules.vehicle.detail.VehicleFragment

@VehicleDetailsScope
interface VehicleDetailsComponent {
    fun inject(fragment: VehicleFragment)
}
