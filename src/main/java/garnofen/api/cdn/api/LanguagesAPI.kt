/*
 * Fetches a product's version list from a CDN endpoint, picks the version that fits the injected
 * locale, and then downloads that version's language file. Both calls run on the IO dispatcher and
 * return Result values instead of throwing for the failures they handle. The Version returned by
 * getVersionByProductName carries the name and timestamp that getLanguageFileByVersion needs to
 * build the file name under the same environmentEndpoint.
 */
package garnofen.api.cdn.api

import garnofen.api.cdn.models.LanguageFile
import garnofen.api.cdn.models.ProductVersions
import garnofen.api.cdn.models.Version
import garnofen.api.cdn.service.CDNService
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Result
import garnofen.core.utils.safeApiCall
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.withContext
import retrofit2.Response

class LanguagesAPI @Inject constructor(
    internal val cdnService: CDNService,
    internal val environmentEndpoint: String,
    private val locale: Locale,
    private val dispatchers: CoroutinesDispatcherProvider,
) {
    suspend fun getVersionByProductName(productName: String): Result<Version> {
        return withContext(dispatchers.io) {
            safeApiCall("Failed to load product versions") {
                val versionsResponse = cdnService.versions(environmentEndpoint)
                when (versionsResponse.assertResponse()) {
                    true -> {
                        // Keeps only entries whose productName matches and that list versions,
                        // merges all their versions into one list, then picks one by locale; the
                        // result is null when nothing matches.
                        val productVersions: Version? = versionsResponse
                            .body()
                                ?.products
                            ?.let { versions ->
                                versions.filter { it.productName == productName && !it.versions.isNullOrEmpty() }
                                    .flatMap { it.versions ?: emptyList() }
                                    .filterVersionPerLocaleOrLanguage()
                            }
                        when (productVersions) {
                            // A valid response that has no version matching the locale or its
                            // language still yields an Error.
                            null -> Result.Error(IOException())
                            else -> Result.Success(productVersions)
                        }
                    }
                    // An unsuccessful response, a null body, or an empty products list all end up
                    // here.
                    false -> Result.Error(IOException())
                }
            }
        }
    }

    suspend fun getLanguageFileByVersion(
        version: Version,
        productName: String,
    ): Result<LanguageFile> = withContext(dispatchers.io) {
        // Example: product "app" with version name "en-GB" and timestamp 123 gives
        // "app_en-GB_123.json".
        val json = "${productName}_${version.name}_${version.timestamp}.json"
        val url = String.format("%s/%s", environmentEndpoint, json)
        // Only IOException is turned into an Error here; any other exception propagates to the
        // caller.
        val languageFileResult = try {
            cdnService.getLanguageFile(url)
        } catch (e: IOException) {
            return@withContext Result.Error(e)
        }
        if (languageFileResult.isSuccessful) {
            val languageFile: LanguageFile? = languageFileResult.body()
            // A successful response with a null body falls through to LanguageFileFailure.
            languageFile
                ?.let { return@withContext Result.Success(it) }
        }
        Result.Error(LanguageFileFailure())
    }

    class LanguageFileFailure : Exception()

    /**
     * This function is filtering the versions available to the user language / locale requirements:
     * a version matching the full locale tag wins, otherwise the first one matching the language.
     */
    private fun List<Version>?.filterVersionPerLocaleOrLanguage(): Version? {
        /**
         * For locale en-GB the tag is "en-GB", so a name such as "strings_en-gb" matches because
         * case is ignored.
         */
        val version = this
            ?.firstOrNull { it.name?.contains(locale.toLanguageTag(), ignoreCase = true) ?: false }
        if (version != null) return version
        /**
         * This fallback compares the bare language "en" case-sensitively, so a name containing
         * only "EN" does not match.
         */
        return this?.firstOrNull { it.name?.contains(locale.language) ?: false }
    }

    /**
     * Check if response is valid and contains data to be processed
     */
    private fun Response<out ProductVersions>.assertResponse(): Boolean =
        isSuccessful && body() != null && body()?.products.isNullOrEmpty().not()
}
