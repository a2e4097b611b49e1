/*
 * Connects the country search presenter to app data. It reads the country list from LocalData and
 * reads and writes the passenger's country ISO. It also writes the rental core's country, phone
 * code and initial state, updates the Settings country, builds localized dialog text and records a
 * tag. Every method delegates with no state of its own. setPassengerCountryISO writes the same ISO
 * to both passenger and rentalCore, keeping the two in step.
 */
package garnofen.core.ui.modules.countrysearch.interactor

import garnofen.api.local.Country
import garnofen.api.local.LocalData
import garnofen.core.R
import garnofen.core.data.Settings
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.RentalCore
import garnofen.core.ui.modules.countrysearch.model.DialogContent
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

class CountrySearchInteractorImpl(private val localData: LocalData,
                                  private val languages: Languages,
                                  private val settings: Settings,
                                  private val rentalCore: RentalCore,
                                  private val passenger: CTPassenger,
                                  private val tagging: Tagging) : CountrySearchInteractor {

    override fun fetchCountries(): ArrayList<Country> {
        return localData.getCountries()
    }

    override fun isPhonePrefixField(): Boolean {
        return rentalCore.isPhonePrefixField()
    }

    override fun getCountryISO(): String {
        return passenger.getCountryISO()
    }

    override fun setPassengerCountryISO(countryISO: String) {
        passenger.setCountryISO(countryISO)
        rentalCore.setCountryValue(countryISO)
    }

    override fun setPassengerPhoneCode(phoneCode: String) {
        // Only rentalCore receives the phone code; the passenger object is not touched here.
        rentalCore.setPhoneCodeValue(phoneCode)
    }

    override fun getDialogContent(): DialogContent {
        // Arguments follow DialogContent's constructor order: title, message, confirm label,
        // cancel label, each looked up through Languages.
        return DialogContent(languages.get(R.string.Residency_PopUp_Title),
                languages.get(R.string.Residency_PopUp),
                languages.get(R.string.Confirm),
                languages.get(R.string.CTA_cancel))
    }

    override fun setCountrySetting(iso: String) {
        // The write is skipped when the ISO already matches, so setCountry runs only when the
        // country actually changes.
        if (iso != settings.getCountry()) {
            settings.setCountry(iso)
        }
    }

    override fun setRentalCoreInitialState() {
        // This always passes true, whatever the current state.
        rentalCore.setInitialState(true)
    }

    override fun setConfirmationTag() {
        // Records the fixed pair "exit" / "confirmation" from the companion constants.
        tagging.addTag(TAG, DETAIL)
    }

    companion object {
        private const val TAG = "exit"
        private const val DETAIL = "confirmation"
    }
}
