package garnofen.core.data

import garnofen.core.data.scope.CTPassenger

import java.util.Locale

import javax.inject.Inject

open class Settings @Inject constructor(
    var country: String,
    var currency: String
){
    /** The language of the SDK's locale, which the SDK sets as the default on launch. */
    val language: String
        @JvmName("language") get() = Locale.getDefault().language

    /** The device's language, as [language]. */
    fun getLanguage(): String = language

    /**
     * Falls back to the default country when the passenger's country is null or empty.
     */
    fun getPassengerCountryCode(ctPassenger: CTPassenger): String {
        return if(ctPassenger.countryISO.isNullOrEmpty()){
            country
        } else {
            ctPassenger.countryISO !!
        }
    }
}
