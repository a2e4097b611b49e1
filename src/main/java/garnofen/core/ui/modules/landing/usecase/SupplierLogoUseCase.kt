/*
 * Picks the supplier logo strings for the landing page from a ConfigFile. It prefers the partner
 * whose implementationID equals the injected value, then the top-level icon lists, and finally
 * LogoHelper.DEFAULT_SUPPLIER_LOGOS; in dark mode the dark variants are tried first.
 */
package garnofen.core.ui.modules.landing.usecase

import android.content.Context

import garnofen.core.data.pojo.ConfigFile
import garnofen.core.ui.modules.cash.LogoHelper
import garnofen.core.utils.ThemeUtil

import javax.inject.Inject
import javax.inject.Named

class SupplierLogoUseCase @Inject constructor(
    @Named("ImplementationID") private val implementationID: String
) {

    fun getSupplierLogos(context: Context, configFile: ConfigFile): List<String> {
        val partner = configFile.partners.firstOrNull { it.implementationID == implementationID }
        val landingPageIcons = configFile.landingPageIcons
        val landingPageIconsDark = configFile.landingPageIconsDark
        val partnerLandingPageIcons = partner?.landingPageIcons
        val partnerLandingPageIconsDark = partner?.landingPageIconsDark

        return partnerLandingPageIcons?.let { lightIcons ->
            if (lightIcons.isEmpty()) {
                emptyList()
            } else if (ThemeUtil.isDarkMode(context) && partnerLandingPageIconsDark != null && partnerLandingPageIconsDark.isNotEmpty()) {
                partnerLandingPageIconsDark
            } else {
                lightIcons
            }
        } ?: if (ThemeUtil.isDarkMode(context)) {
            landingPageIconsDark ?: landingPageIcons ?: LogoHelper.DEFAULT_SUPPLIER_LOGOS
        } else {
            landingPageIcons ?: LogoHelper.DEFAULT_SUPPLIER_LOGOS
        }
    }
}
