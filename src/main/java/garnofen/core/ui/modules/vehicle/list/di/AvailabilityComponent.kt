/*
 * Declares the entry point, under AvailabilityScope, that fills an AvailabilityFragment's
 * dependencies.
 */
package garnofen.core.ui.modules.vehicle.list.di

import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment

@AvailabilityScope
interface AvailabilityComponent {
    fun inject(fragment: AvailabilityFragment)
}
