package garnofen.core.ui.modules.search.di

import garnofen.core.ui.modules.search.SearchFragment

/**
 * The search form's component; DaggerSearchComponent builds it on the AppComponent.
 */
interface SearchComponent {
    fun inject(fragment: SearchFragment)
}
