/*
 * Declares the injection component, under VehicleSummaryScope, that fills a
 * VehicleSummaryFragment's dependencies.
 */
package garnofen.core.ui.modules.vehicleSummary.di

import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryFragment

@VehicleSummaryScope
interface VehicleSummaryComponent {
    fun inject(fragment: VehicleSummaryFragment)
}
