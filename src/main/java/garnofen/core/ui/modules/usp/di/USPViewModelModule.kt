/*
 * Puts USPViewModel into the multibound ViewModel map under its class key, where a
 * ViewModelProvider.Factory can look it up.
 */
package garnofen.core.ui.modules.usp.di

import androidx.lifecycle.ViewModel
import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.usp.viewmodel.USPViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class USPViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(USPViewModel::class)
    abstract fun bindUSPViewModel(uspViewModel: USPViewModel): ViewModel
}
