/*
 * Puts session data, localised strings and tagging behind the calls the country search presenters
 * need. Reads come from the passenger record, local data and rentalCore, and writes go to
 * settings, the passenger record and rentalCore. A presenter usually fetches the countries,
 * compares the passenger's ISO, then writes the chosen country; on a confirmed change it also sets
 * rentalCore's initialState and adds a tag.
 */
package garnofen.core.ui.modules.countrysearch.interactor

import garnofen.core.R
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.countrysearch.model.DialogContent
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

class CountrySearchInteractor(
    private val sessionData: SessionData,
    private val languages: Languages,
    private val tagging: Tagging
) {

    fun isPhonePrefixField(): Boolean {
        return sessionData.rentalCore().isPhonePrefixField
    }

    fun fetchCountries() = sessionData.localData().localisedCountries()

    fun setCountrySetting(iso: String) {
        val settings = sessionData.settings()
        // Writes only on a change, so picking the current country leaves settings alone.
        if (iso != settings.country) settings.country = iso
    }

    /**
     * Keeps one ISO in three places, passenger, rentalCore and settings, and writes
     * settings.country even when it is unchanged.
     */
    fun setPassengerCountryISO(countryISO: String) {
        sessionData.passenger().countryISO = countryISO
        sessionData.rentalCore().setCountryValue(countryISO)
        sessionData.settings().country = countryISO
    }

    fun setPassengerPhoneCode(phoneCode: String) {
        sessionData.rentalCore().setPhoneCodeValue(phoneCode)
    }

    fun getCountryISO(): String? {
        return sessionData.passenger().countryISO
    }

    fun setRentalCoreInitialState() {
        sessionData.rentalCore().initialState = true
    }

    fun setConfirmationTag() {
        tagging.addTag(TAG, DETAIL)
    }

    fun getDialogContent() = DialogContent(
        languages.get(R.string.Country_Selection_Dialog_Title),
        languages.get(R.string.Country_Selection_Dialog_Text),
        languages.get(R.string.Confirm),
        languages.get(R.string.CTA_cancel)
    )

    /**
     * Tag name and detail sent by setConfirmationTag once a country change is confirmed.
     */
    companion object {
        private const val TAG = "exit"
        private const val DETAIL = "confirmation"
    }
}
