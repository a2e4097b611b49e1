/*
 * Lists the countries and checks each selection against the passenger's stored ISO. A different
 * country opens a confirmation dialog, and only its confirm callback writes the country, sets the
 * initial state, tags and navigates. Picking the same country stores it again and simply closes
 * the view.
 */
package garnofen.core.ui.modules.countrysearch.presenter

import garnofen.api.local.Country
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView

/**
 * The country search opened to refresh the results (CountrySearchEnum.COUNTRY_NAME_REFRESH).
 */
internal class DefaultCountrySearchPresenter(
    private val interactor: CountrySearchInteractor
) : CountrySearchPresenter {

    override fun onCreate(view: CountrySearchView) {
        view.showCountries(interactor.fetchCountries(), false)
    }

    override fun onCountrySelected(
        country: Country,
        view: CountrySearchView,
        navigateToAvailabilityResultsWithNewRegion: () -> Unit
    ) {
        // Example: stored "DE" and pick "FR" gives the dialog, while pick "DE" closes at once. A
        // null stored ISO never equals a country's ISO, so it also opens the dialog.
        if (interactor.getCountryISO() != country.iso) {
            view.showAlertDialog(
                interactor.getDialogContent(),
                country
            ) { handleConfirmClickEvent(it, navigateToAvailabilityResultsWithNewRegion) }
        } else {
            interactor.setPassengerCountryISO(country.iso)
            view.close()
        }
    }

    private fun handleConfirmClickEvent(it: Country, navigateToAvailabilityResultsWithNewRegion: () -> Unit) {
        with(interactor) {
            setCountrySetting(it.iso)
            setRentalCoreInitialState()
            setPassengerCountryISO(it.iso)
            setConfirmationTag()
        }

        // Called last, so the session already holds the new country when navigation starts.
        navigateToAvailabilityResultsWithNewRegion()
    }
}
