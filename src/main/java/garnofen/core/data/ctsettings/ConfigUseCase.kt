/*
 * Wraps ConfigRepository so that each config fetch also sets analytics tracking on the tracker
 * before the config is returned to the caller.
 */
package garnofen.core.data.ctsettings

import garnofen.core.data.pojo.ConfigFile

import javax.inject.Inject
import javax.inject.Named

import analytics.AnalyticsTracker

class ConfigUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    @Named("ImplementationID") private val implementationID: String,
    @Named("Environment") private val environment: String,
    private val analyticsTracker: AnalyticsTracker
) {
    suspend fun getConfigFile(): ConfigFile {
        val configFile = configRepository.getConfigFile()
        toggleAnalyticsTracking(configFile)
        return configFile
    }

    // Tracking is only enabled in production and when the partner allows it
    private fun toggleAnalyticsTracking(configFile: ConfigFile) {
        val isAnalyticsTrackingEnable = configFile.isPartnerEnableAnalyticsTracking(implementationID)
        // This is an exact, case-sensitive match, so "production" counts as non-production.
        val isProduction = environment == "PRODUCTION"
        // For example, a partner that allows tracking in "STAGING" still passes false here.
        analyticsTracker.setTrackingEnabled(isAnalyticsTrackingEnable && isProduction)
    }
}
