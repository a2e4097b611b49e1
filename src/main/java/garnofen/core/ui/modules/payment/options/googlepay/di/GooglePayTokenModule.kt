/*
 * Gives GooglePayTokenComponent a new GooglePayWrapper on each request, since the provider has no
 * scope.
 */
package garnofen.core.ui.modules.payment.options.googlepay.di

import dagger.Module
import dagger.Provides
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayWrapper

@Module
internal class GooglePayTokenModule {

    @Provides
    fun providesGooglePayWrapper(): GooglePayWrapper = GooglePayWrapper()
}
