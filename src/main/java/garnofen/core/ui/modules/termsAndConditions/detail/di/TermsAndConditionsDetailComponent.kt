package garnofen.core.ui.modules.termsAndConditions.detail.di

import garnofen.core.di.AppComponent
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailFragment
import dagger.Component

/**
 * The terms and conditions detail screen's component: AppComponent supplies the analytics tracker
 * its view model takes.
 */
@Component(dependencies = [AppComponent::class])
interface TermsAndConditionsDetailComponent {
    fun inject(termsAndConditionsDetailFragment: TermsAndConditionsDetailFragment)
}
