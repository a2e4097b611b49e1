package garnofen.core.ui.modules.countrysearch.presenter

import garnofen.api.local.Country
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor
import garnofen.core.ui.modules.countrysearch.router.CountrySearchRouter
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView

internal class DefaultCountrySearchPresenter(
    private val view: CountrySearchView,
    private val interactor: CountrySearchInteractor,
    private val router: CountrySearchRouter
) : CountrySearchPresenter {

    /**
     * Built once and reused for every dialog shown.
     */
    private val confirmClickListener = { country: Country ->
        ::handleConfirmClickEvent.invoke(country)
    }

    override fun onCreate() {
        view.showCountries(interactor.fetchCountries(), false)
        view.onItemClick { country ->
            ::handleItemClickEvent.invoke(country)
        }
        view.onBackPress { router.closeCountrySearch() }
    }

    override fun onBackPressed() {
        router.closeCountrySearch()
    }

    private fun handleItemClickEvent(it: Country) {
        // A country different from the passenger's needs confirmation. Re-picking the same one
        // just saves it and closes.
        if (interactor.getCountryISO() != it.iso) {
            view.showAlertDialog(
                interactor.getDialogContent(),
                it,
                confirmClickListener
            )
        } else {
            interactor.setPassengerCountryISO(it.iso)
            router.closeCountrySearch()
        }
    }

    private fun handleConfirmClickEvent(it: Country) {
        // Session writes all happen before navigation, so the results screen sees the new country
        // and the reset rental state.
        with(interactor) {
            setCountrySetting(it.iso)
            setRentalCoreInitialState()
            setPassengerCountryISO(it.iso)
            setConfirmationTag()
        }

        router.navigateToAvailabilityResultsWithNewRegion()
    }
}
