/*
 * Picks the holiday button for a locale from a map of locale codes to Button values.
 */
package com.ixrerex.droid.easyjet.data.model.cms.holiday

import com.ixrerex.droid.easyjet.domain.model.Language

open class ClientHolidayButton(
    private val clientHolidayButtonLocales: Map<String, Button>
) {
    open fun getHolidayButtonByLocale(localeCode: String?, countryLocale: String?): Button? {
        // Lookup tries the locale code, then the country locale, then English. For example, with
        // keys en and fr, a localeCode of de and a countryLocale of fr give the fr button. If none
        // of these keys match, the result is a disabled Button with an empty url.
        return when {
            clientHolidayButtonLocales.contains(key = localeCode) -> clientHolidayButtonLocales[localeCode]
            clientHolidayButtonLocales.contains(key = countryLocale) -> clientHolidayButtonLocales[countryLocale]
            else -> clientHolidayButtonLocales.getOrDefault(
                key = Language.EN.code,
                defaultValue = Button(false, "")
            )
        }
    }
}
