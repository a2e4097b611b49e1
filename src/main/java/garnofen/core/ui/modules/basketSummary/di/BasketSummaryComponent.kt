/*
 * Scoped Dagger subcomponent that gives the basket summary fragment its view-model bindings.
 */
package garnofen.core.ui.modules.basketSummary.di

import garnofen.core.ui.modules.basketSummary.BasketSummaryFragment
import dagger.Subcomponent

@BasketSummaryScope
@Subcomponent(modules = [BasketSummaryViewModelModule::class])
internal interface BasketSummaryComponent {

    fun inject(fragment: BasketSummaryFragment)
}
