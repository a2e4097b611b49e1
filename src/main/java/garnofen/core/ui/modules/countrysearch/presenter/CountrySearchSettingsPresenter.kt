package garnofen.core.ui.modules.countrysearch.presenter

import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor
import garnofen.core.ui.modules.countrysearch.router.CountrySearchRouter
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView

internal class CountrySearchSettingsPresenter (
    private val view: CountrySearchView,
    private val interactor: CountrySearchInteractor,
    private val router: CountrySearchRouter
): CountrySearchPresenter {

    override fun onCreate() {
        view.showCountries(interactor.fetchCountries(), false)
        view.onItemClick {
            // Applied at once, with no confirmation dialog or rental reset. setPassengerCountryISO
            // writes settings.country again, so it ends equal to the ISO either way.
            interactor.setCountrySetting(it.iso)
            interactor.setPassengerCountryISO(it.iso)
            router.closeCountrySearch()
        }
        view.onBackPress { router.closeCountrySearch() }
    }

    override fun onBackPressed() {
        router.closeCountrySearch()
    }
}
