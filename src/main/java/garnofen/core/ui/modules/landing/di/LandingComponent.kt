package garnofen.core.ui.modules.landing.di

import garnofen.core.ui.modules.landing.LandingFragment

/**
 * The landing screen's component; DaggerLandingComponent builds it on the AppComponent.
 */
@LandingScope
interface LandingComponent {
    fun inject(fragment: LandingFragment)
}
