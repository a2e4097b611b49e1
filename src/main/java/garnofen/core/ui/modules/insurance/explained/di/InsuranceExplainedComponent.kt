/*
 * Dagger generates this component from an AppComponent instance, whose exposed bindings are the
 * only outside ones it can use.
 */
package garnofen.core.ui.modules.insurance.explained.di

import garnofen.core.di.AppComponent
import garnofen.core.ui.modules.insurance.explained.DynamicInsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.explained.LimitedInsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.explained.PremiumInsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.explained.ZeroExcessInsuranceExplainedFragment
import dagger.Component

/**
 * The insurance explained screens' component: AppComponent supplies the session, languages and
 * analytics the screens take.
 */
@Component(dependencies = [AppComponent::class])
interface InsuranceExplainedComponent {
    fun inject(fragment: PremiumInsuranceExplainedFragment)
    fun inject(fragment: LimitedInsuranceExplainedFragment)
    fun inject(fragment: DynamicInsuranceExplainedFragment)
    fun inject(fragment: ZeroExcessInsuranceExplainedFragment)
}
