package garnofen.api.cdn.service

import garnofen.api.cdn.models.LanguageFile
import garnofen.api.cdn.models.ProductVersions

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * The translation files on the CDN (CDNUrl): the versions of each product, and each version's file.
 */
interface CDNService {
    @GET("{environmentEndpoint}/versions.json")
    suspend fun versions(@Path("environmentEndpoint", encoded = true) environmentEndpoint: String): Response<ProductVersions>

    @GET
    suspend fun getLanguageFile(@Url url: String): Response<LanguageFile>
}
