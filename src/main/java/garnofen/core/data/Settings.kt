package garnofen.core.data

import garnofen.core.data.scope.CTPassenger

import javax.inject.Inject

open class Settings @Inject constructor(
    var country: String,
    var currency: String
){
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
