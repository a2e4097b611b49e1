/*
 * Lists the countries and, on a selection, writes the picked ISO to settings and to the passenger
 * record, then closes the view. It never shows a dialog and never calls the navigation callback it
 * is given, so a selection never reloads any results.
 */
package garnofen.core.ui.modules.countrysearch.presenter

import garnofen.api.local.Country
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView

/**
 * The country search opened without refreshing the results (CountrySearchEnum.COUNTRY_NAME_NO_REFRESH).
 */
internal class CountrySearchSettingsPresenter (
    private val interactor: CountrySearchInteractor
): CountrySearchPresenter {

    override fun onCreate(view: CountrySearchView) {
        view.showCountries(interactor.fetchCountries(), false)
    }

    override fun onCountrySelected(
        country: Country,
        view: CountrySearchView,
        navigateToAvailabilityResultsWithNewRegion: () -> Unit
    ) {
        // This write is skipped if the ISO is unchanged, but setPassengerCountryISO then sets
        // settings.country again anyway.
        interactor.setCountrySetting(country.iso)
        interactor.setPassengerCountryISO(country.iso)
        view.close()
    }
}
