/*
 * Serves the IP-to-country response from a local cache in settings, refreshing it through the
 * app-configs data source when stale. The cache counts as expired when the current client id
 * differs from the last cached one, or when the expiration check finds the last sync older than
 * the injected lifetime. After a successful refresh, the response's config feeds the stored
 * customer id, the engine's session identifiers and the cached response itself.
 */
package garnofen.core.ui.modules.config.usecases

import garnofen.api.ota.common.ipToCountry.models.Config
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRS
import garnofen.core.data.scope.Engine
import garnofen.core.ui.modules.config.data.AppConfigsDataSource
import garnofen.core.utils.CTSettings
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import garnofen.core.utils.dateandtime.CacheExpirationCheck
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Named

class IpToCountryRepository @Inject constructor(
    private val appConfigsDataSource: AppConfigsDataSource,
    private val settings: CTSettings,
    private val engine: Engine,
    private val ipToCountryRQ: IpToCountryRQ,
    private val timeMillisProvider: CTCurrentTimeMillisProvider,
    @Named("IpToCountryCacheLifetime") private val cacheLifetime: Long,
    private val dispatchers: CoroutinesDispatcherProvider
) {

    private val clientIdHasChanged: Boolean
        get() = settings.currentClientId != settings.lastCachedClientId

    private val isCacheExpired: Boolean
        get() = clientIdHasChanged || CacheExpirationCheck.isCacheExpired(
                lastExecutedTime = settings.ipToCountrylastTimeSync(),
                currentTimeMillis = timeMillisProvider.currentTimeMillis(),
                cacheLifetime = cacheLifetime
        )

    /**
     * Runs on the IO dispatcher because both branches read or write settings and the refresh calls
     * the data source.
     */
    suspend fun get(): Result<IpToCountryRS> = withContext(dispatchers.io) {
        if (!isCacheExpired) {
            Result.Success(data = settings.ipToCountryResponseLocalCache())
        } else {
            val result = appConfigsDataSource.ipToCountry(ipToCountryRQ)

            // Failed results are returned unchanged and leave the cached response, the stored ids
            // and the engine untouched.
            if (result is Result.Success) {
                result.data.run {
                    cacheCustomerId(config?.uniqueID)
                    cacheClientId(settings.currentClientId)
                    addEngineDataToSession(config)
                    cacheIpToCountryApiResponse(ipToCountryRS = this)
                }
            }
            result
        }
    }

    private fun cacheIpToCountryApiResponse(ipToCountryRS: IpToCountryRS) {
        settings.save(ipToCountryRS = ipToCountryRS)
    }

    /**
     * A null config sets all three engine fields to null rather than keeping their old values.
     */
    private fun addEngineDataToSession(config: Config?) {
        engine.engineLoadID = config?.engineLoadID
        engine.uniqueID = config?.uniqueID
        engine.sessionID = config?.sessionID
    }

    private fun cacheCustomerId(uniqueID: String?) {
        settings.saveCustomerId(customerId = uniqueID)
    }

    private fun cacheClientId(clientId: String?) {
        settings.saveClientId(clientId = clientId)
    }
}
