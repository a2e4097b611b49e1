/*
 * Adds the basket summary view model to Dagger's multibound ViewModel map, keyed by its class.
 */
package garnofen.core.ui.modules.basketSummary.di

import androidx.lifecycle.ViewModel

import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.basketSummary.model.BasketSummaryViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class BasketSummaryViewModelModule {

    /**
     * A bodiless binding, so Dagger must already be able to build the concrete view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BasketSummaryViewModel::class)
    abstract fun provideBasketSummaryViewModel(viewModel: BasketSummaryViewModel): ViewModel
}
