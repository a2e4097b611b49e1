package garnofen.api.cdn.service

import garnofen.core.data.pojo.ConfigFile

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The config file on the CDN (CDNUrl), at the path of the environment (EndpointsResolver).
 */
interface CDNConfigService {
    @GET
    suspend fun getConfigFile(@Url endpoint: String): Response<ConfigFile>
}
