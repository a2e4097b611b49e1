/*
 * Fetches the remote config file on the IO dispatcher and turns the HTTP outcome into a Result. A
 * 304 from the network layer yields cached data, other successes yield new data, and anything else
 * becomes an error. Callers branch on the ConfigFileData subtype to tell fresh data from cached.
 */
package garnofen.api.cdn.api

import garnofen.api.cdn.service.CDNConfigService
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.network.EndpointsResolver
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import kotlinx.coroutines.withContext
import java.io.IOException
import javax.inject.Inject

class ConfigFileAPI @Inject constructor(
  internal val cdnService: CDNConfigService,
  private val endpointsResolver: EndpointsResolver,
  private val dispatchers: CoroutinesDispatcherProvider
) {
  suspend fun getConfigFile(): Result<ConfigFileData> = withContext(dispatchers.io) {
    val cdnEndpoint = endpointsResolver.build().configFileEndpoint

    safeApiCall(
      errorMessage = "Failed",
      apiCall = {
        val response = cdnService.getConfigFile(cdnEndpoint)
        when {
          // 304: the config file was served from the HTTP cache
          response.raw().networkResponse?.code == 304 -> {
            val body = response.body()
            if (body != null) {
              Result.Success(ConfigFileData.FromCacheData(body))
            } else {
              // A missing body is reported as ConfigFileEmptyBody, an IOException, in both success
              // branches.
              Result.Error(ConfigFileEmptyBody())
            }
          }
          response.isSuccessful -> {
            val body = response.body()
            if (body != null) {
              Result.Success(ConfigFileData.NewData(body))
            } else {
              Result.Error(ConfigFileEmptyBody())
            }
          }
          else -> Result.Error(ConfigFileFailure(response.code(), response.message()))
        }
      }
    )
  }

  sealed class ConfigFileData {
    data class NewData(val configFile: ConfigFile) : ConfigFileData()
    data class FromCacheData(val configFile: ConfigFile) : ConfigFileData()
  }
  
  class ConfigFileEmptyBody : IOException()
  class ConfigFileFailure(val errorCode: Int, val errorMessage: String?) : Exception()
}
