package garnofen.core.ui.modules.payLater.di

import androidx.lifecycle.ViewModel

import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.payLater.PayLaterViewModel

abstract class PayLaterViewModelModule {

    /**
     * Keyed by PayLaterViewModel::class, so a lookup of that class resolves to this binding.
     */
    @ViewModelKey(PayLaterViewModel::class)
    abstract fun providesPayLaterViewModel(viewModel: PayLaterViewModel): ViewModel
}
