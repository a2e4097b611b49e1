/*
 * Binds AvailabilityViewModel into a Dagger multibound map of ViewModel, keyed by
 * AvailabilityViewModel::class, so code injecting that map can look the instance up by class.
 */
package garnofen.core.ui.modules.vehicle.list.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.vehicle.list.AvailabilityViewModel

@Module
@Suppress("unused")
abstract class AvailabilityViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(AvailabilityViewModel::class)
    abstract fun viewModel(availabilityViewModel: AvailabilityViewModel): ViewModel
}
