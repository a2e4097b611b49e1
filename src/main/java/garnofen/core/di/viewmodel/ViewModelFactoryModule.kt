/*
 * Binds DaggerViewModelFactory as the ViewModelProvider.Factory, so any injection point that asks
 * for that interface gets this factory.
 */
package garnofen.core.di.viewmodel

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {

    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: DaggerViewModelFactory): ViewModelProvider.Factory

}
