/*
 * Dagger module with one unscoped binding, so each injection of AddExtrasFragment gets a new
 * instance.
 */
package garnofen.core.di.providers

import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment

import dagger.Module
import dagger.Provides

@Module
class SubFragmentModule {

    @Provides
    fun providesExtraSubModule(): AddExtrasFragment {
        return AddExtrasFragment()
    }
}
