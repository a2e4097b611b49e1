/*
 * Requests country data for an IP lookup from the common service, running on the IO dispatcher,
 * and returns the outcome as a Result.
 */
package garnofen.core.ui.modules.config.data

import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRS
import garnofen.api.ota.common.service.CommonService
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall

import kotlinx.coroutines.withContext

import java.io.IOException

import javax.inject.Inject

class AppConfigsDataSource @Inject constructor(
    private val service: CommonService,
    private val dispatchers: CoroutinesDispatcherProvider
) {
    /**
     * Success needs both a 2xx status and a non-null body; a successful response with an empty
     * body, like any failed status, becomes an IOException carrying the HTTP code and message.
     */
    private suspend fun requestIpToCountry(ipToCountryRQ: IpToCountryRQ): Result<IpToCountryRS> {
        val response = service.getIpToCountry(ipToCountryRQ)
        if (response.isSuccessful) {
            response.body()?.let { return Result.Success(it) }
        }
        return Result.Error(
            IOException(
                "Error getting IpToCountry data ${response.code()} ${response.message()}"
            )
        )
    }

    /**
     * Public entry point; the request runs inside safeApiCall with a fallback message.
     */
    suspend fun ipToCountry(ipToCountryRQ: IpToCountryRQ): Result<IpToCountryRS> =
        withContext(dispatchers.io) { safeApiCall("Error getting IpToCountry data") { requestIpToCountry(ipToCountryRQ) } }
}
