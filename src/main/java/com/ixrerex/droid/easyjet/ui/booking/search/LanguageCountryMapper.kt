/*
 * Maps the app language to a default country code for HolidaysModeRuler's hide rule: the input is
 * lowercased with the default locale and matched against Language codes, each giving a fixed
 * country code, while any other language returns the device country unchanged.
 */
package com.ixrerex.droid.easyjet.ui.booking.search

import com.ixrerex.droid.easyjet.domain.model.Language
import java.util.Locale

class LanguageCountryMapper {

    companion object {
        @JvmStatic
        fun languageToDefaultCountry(languageDevice: String, countryDevice: String) =
            when (languageDevice.lowercase(Locale.getDefault())) {
                Language.EN.code -> "GB"
                Language.FR.code -> "FR"
                Language.IT.code -> "IT"
                Language.PT.code -> "PT"
                Language.ES.code -> "ES"
                Language.DE.code -> "DE"
                Language.NL.code -> "NL"
                else -> countryDevice
            }
    }

}
