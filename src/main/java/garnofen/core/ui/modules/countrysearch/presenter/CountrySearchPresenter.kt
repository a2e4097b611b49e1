package garnofen.core.ui.modules.countrysearch.presenter

import garnofen.api.local.Country
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView

/**
 * Country search screen: shows the countries when created and acts on the country picked in it.
 */
interface CountrySearchPresenter {
    fun onCreate(view: CountrySearchView)
    fun onCountrySelected(
        country: Country,
        view: CountrySearchView,
        navigateToAvailabilityResultsWithNewRegion: () -> Unit
    )
}
