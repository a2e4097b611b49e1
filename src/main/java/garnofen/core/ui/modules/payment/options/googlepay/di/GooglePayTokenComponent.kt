package garnofen.core.ui.modules.payment.options.googlepay.di

import dagger.Component
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayTokenActivity

/**
 * Injects the Google Pay token screen with its wrapper.
 */
@Component(modules = [GooglePayTokenModule::class])
internal interface GooglePayTokenComponent {
    fun inject(activity: GooglePayTokenActivity)
}
