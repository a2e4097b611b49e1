/*
 * Holds the Context given at construction and returns it from provideContext under
 * AvailabilityScope.
 */
package garnofen.core.ui.modules.vehicle.list.di

import android.content.Context

class AvailabilityModule(private val context: Context) {
    @AvailabilityScope
    fun provideContext(): Context = context
}
