package garnofen.core.ui.modules.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import analytics.AnalyticsEvent
import analytics.AnalyticsTracker
import garnofen.core.ui.modules.settings.SettingsFragment
import garnofen.core.ui.modules.settings.SettingsURLData
import garnofen.core.ui.modules.settings.usecase.SettingsUseCase
import garnofen.core.utils.CTSettings
import javax.inject.Inject
import javax.inject.Named

/**
 * The settings screen: the country of residence and the help links.
 * The implementation id, environment and language are taken as the generated factory passes them.
 */
class SettingsViewModel @Inject constructor(
    private val useCase: SettingsUseCase,
    private val analyticsTracker: AnalyticsTracker,
    @Named("ImplementationID") implementationID: String,
    @Named("Environment") environment: String,
    @Named("localeLanguage") language: String,
    ctSettings: CTSettings
) : ViewModel() {

    /**
     * The help links: each stored translation keyed "settings.label.url.<name>" is a link to its
     * url, labelled by the string <name>.
     */
    val settingsMenuData: List<SettingsURLData> =
        ctSettings.loadLanguageMap(ctSettings.findPartner()?.tag)
            .filterKeys { it.startsWith(SettingsFragment.SETTINGS_DISPLAY_STRING_KEY) }
            .toSortedMap()
            .map { (key, url) -> SettingsURLData(key.removePrefix(SettingsFragment.SETTINGS_DISPLAY_STRING_KEY), url) }

    val countryObservable: LiveData<String?> = useCase.countryObservable

    /** The last country tracked, so that showing the same country again is not tracked as a change. */
    private var trackedCountryISO: String = useCase.countryISO()

    /** The name of the country in use, or its ISO code when the country list has no name for it. */
    fun defaultCountry(): String = useCase.countryISO().let { useCase.localisedCountryName(it) ?: it }

    fun setLocalisedCountryName(countryISO: String): String? = useCase.localisedCountryName(countryISO)

    fun trackSettingsOnCountryChange(countryISO: String, categoryEvent: String) {
        if (countryISO == trackedCountryISO) return
        trackedCountryISO = countryISO
        analyticsTracker.track(
            AnalyticsEvent(
                category = categoryEvent,
                action = "settings",
                label = "country",
                text = countryISO
            )
        )
    }
}
