/*
 * Presenter contract: a creation hook plus observer setup bound to a lifecycle owner.
 */
package garnofen.core.ui.modules.vehicleSummary

import androidx.lifecycle.LifecycleOwner

interface VehicleSummaryPresenterInterface {
    fun onCreate()

    fun setupObservers(lifecycleOwner: LifecycleOwner)
}
