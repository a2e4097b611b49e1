/*
 * Shows the countries with the flag set to true, unlike the other presenters, and on a tapped item
 * stores that item's phone code and closes the search. Back, whether it comes through the view's
 * callback or through onBackPressed, closes the search without writing anything.
 */
package garnofen.core.ui.modules.countrysearch.presenter

import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor
import garnofen.core.ui.modules.countrysearch.router.CountrySearchRouter
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView

class CountrySearchPhonePresenter (
    private val view: CountrySearchView,
    private val interactor: CountrySearchInteractor,
    private val router: CountrySearchRouter
) : CountrySearchPresenter {

    override fun onCreate() {
        view.showCountries(interactor.fetchCountries(), true)
        view.onItemClick {
            interactor.setPassengerPhoneCode(it.phoneCode)
            router.closeCountrySearch()
        }
        view.onBackPress { router.closeCountrySearch() }
    }

    override fun onBackPressed() {
        router.closeCountrySearch()
    }
}
