/*
 * Dagger module that binds the pay-later view model into a multibound map of view models keyed by
 * its class, so it can be looked up by that class.
 */
package garnofen.core.ui.modules.payLater.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.payLater.PayLaterViewModel

@Module
abstract class PayLaterViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(PayLaterViewModel::class)
    abstract fun providesPayLaterViewModel(viewModel: PayLaterViewModel): ViewModel
}
