/*
 * Picks, from the supported locales list, the MenuLocaleInformation whose code matches the app's
 * lower-case language code, or the English entry when that code is null or empty.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.domain.model.Language

data class ClientConfigurationMenu(
    val listOfSupportedLocales: List<MenuLocaleInformation>
) {
    fun getMenuLocalInformationByLanguage(): MenuLocaleInformation? {
        val languageForServer =
            MainApplication.getInstance().getLowerPackageName()

        // Unlike CmsLocaleResponse, an unmatched non-empty code returns null instead of English; a
        // missing English entry also returns null.
        return if (languageForServer?.isNotEmpty() == true) {
            listOfSupportedLocales.firstOrNull { menu ->
                menu.supportedLocaleCode == languageForServer
            }
        } else {
            listOfSupportedLocales.firstOrNull { menu ->
                menu.supportedLocaleCode == Language.EN.code
            }
        }
    }
}
