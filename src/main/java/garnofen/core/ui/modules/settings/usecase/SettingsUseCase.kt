package garnofen.core.ui.modules.settings.usecase

import androidx.lifecycle.LiveData
import garnofen.core.data.session.SessionData

/**
 * The settings screen's country of residence, read from the session: the country search writes
 * it into the passenger, the rental core and the settings together.
 */
class SettingsUseCase(private val sessionData: SessionData) {

    /** The rental core's country ISO as it changes. */
    val countryObservable: LiveData<String?>
        get() = sessionData.rentalCore().countryObservable

    /** The passenger's country ISO, or the settings' country when the passenger has none. */
    fun countryISO(): String = sessionData.settings().getPassengerCountryCode(sessionData.passenger())

    /** The localised name of the country with this ISO code, or null when the list has no such country. */
    fun localisedCountryName(countryISO: String): String? =
        sessionData.localData().localisedCountries().find { it.iso == countryISO }?.countryName
}
