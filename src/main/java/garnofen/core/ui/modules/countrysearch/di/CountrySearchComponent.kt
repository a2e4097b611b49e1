package garnofen.core.ui.modules.countrysearch.di

import garnofen.core.di.AppComponent
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment
import dagger.Component

/**
 * AppComponent supplies the bindings CountrySearchModule does not provide itself.
 */
@CountrySearchScope
@Component(modules = [CountrySearchModule::class], dependencies = [AppComponent::class])
interface CountrySearchComponent {
    fun inject(fragment: CountrySearchFragment)
}
