package garnofen.core.ui.modules.termsAndConditions.list.di

import garnofen.core.di.AppComponent
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment
import dagger.Component

/**
 * The terms and conditions list's component: AppComponent supplies the services, session and
 * analytics its view model's repository and tracker take.
 */
@Component(dependencies = [AppComponent::class])
interface TermsAndConditionsComponent {
    fun inject(fragment: TermsAndConditionsFragment)
}
