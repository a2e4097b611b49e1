/*
 * Puts UserDetailsViewModel into Dagger's multibound map of ViewModel types, keyed by its own
 * class.
 */
package garnofen.core.ui.modules.user.di

import androidx.lifecycle.ViewModel

import garnofen.core.di.viewmodel.ViewModelKey
import garnofen.core.ui.modules.user.UserDetailsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class UserDetailsViewModelModule {

    /**
     * With Binds, Dagger aliases the injectable UserDetailsViewModel as a ViewModel, and no
     * provider body is written here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UserDetailsViewModel::class)
    abstract fun provideViewModel(userDetailsViewModel: UserDetailsViewModel): ViewModel

}
