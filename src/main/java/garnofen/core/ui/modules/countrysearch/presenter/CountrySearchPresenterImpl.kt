/*
 * Drives the country search list. onCreate fills the view with countries and the phone-prefix
 * flag, attaches the item click listener and sends back presses to the router. A tapped country
 * follows one of three paths, chosen by the prefix flag and by whether it matches the passenger's
 * current ISO. Only a residency change opens the dialog, whose confirm callback saves the new
 * region and navigates to the interstitial.
 */
package garnofen.core.ui.modules.countrysearch.presenter

import garnofen.api.local.Country
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor
import garnofen.core.ui.modules.countrysearch.router.CountrySearchRouter
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView

class CountrySearchPresenterImpl(private val view: CountrySearchView,
                                 private val interactor: CountrySearchInteractor,
                                 private val router: CountrySearchRouter) : CountrySearchPresenter {

    private val itemClickListener: (Country) -> Unit = { country -> handleItemClickEvent(country) }

    private val confirmClickListener: (Country) -> Unit = { country -> handleConfirmClickEvent(country) }

    override fun onCreate() {
        view.showCountries(interactor.fetchCountries(), interactor.isPhonePrefixField())
        // The listener is attached after showCountries, on the adapter the view returns.
        view.getCountrySearchAdapter().setClickListener(itemClickListener)
        view.onBackPress { router.navigateBack() }
    }

    // A different residency country needs confirmation first; otherwise go straight back to driver details
    private fun handleItemClickEvent(country: Country) {
        // Example: with current ISO "ES" and no prefix field, tapping "FR" opens the dialog.
        // Tapping "ES" saves ES again and navigates. When it is a prefix field, any tap only saves
        // the phone code and navigates.
        if (interactor.getCountryISO() != country.iso && !interactor.isPhonePrefixField()) {
            view.showAlertDialog(interactor.getDialogContent(), country, confirmClickListener)
        } else if (interactor.getCountryISO() == country.iso && !interactor.isPhonePrefixField()) {
            interactor.setPassengerCountryISO(country.iso)
            router.navigateToDriverDetails(country, interactor.isPhonePrefixField())
        } else {
            interactor.setPassengerPhoneCode(country.phoneCode)
            router.navigateToDriverDetails(country, interactor.isPhonePrefixField())
        }
    }

    private fun handleConfirmClickEvent(country: Country) {
        // All four writes finish before navigateToInterstitialWithNewRegion is called.
        interactor.setCountrySetting(country.iso)
        interactor.setRentalCoreInitialState()
        interactor.setPassengerCountryISO(country.iso)
        interactor.setConfirmationTag()
        router.navigateToInterstitialWithNewRegion()
    }
}
