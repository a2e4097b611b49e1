/*
 * Keeps the runtime translations current. getLanguageMap asks the remote API for the product
 * version, and only when that version is newer than the partner's last sync does it download,
 * flatten, cache and apply the file. On a failed request, a failed download or an up-to-date cache
 * it loads the saved map instead. Languages is updated on every path, and the same map is
 * returned.
 */
package garnofen.core.data.ctsettings.languages

import garnofen.api.cdn.api.LanguagesAPI
import garnofen.api.cdn.models.LanguageFile
import garnofen.api.cdn.models.Version
import garnofen.core.utils.CTSettings
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Languages
import garnofen.core.utils.Result
import kotlinx.coroutines.withContext
import javax.inject.Inject

class LanguagesRepository @Inject constructor(
    private val languagesRemote: LanguagesAPI,
    private val ctSettings: CTSettings,
    private val languages: Languages,
    private val dispatchers: CoroutinesDispatcherProvider
) {
    private fun cacheLanguageMap(mapLanguage: HashMap<String, String>, partnerTag: String?) {
        ctSettings.save(mapLanguage, partnerTag)
    }

    private suspend fun fetchLanguageByVersion(version: Version): LanguageFile? {
        return when (val languageResult = languagesRemote.getLanguageFileByVersion(version, PRODUCT_NAME)) {
            is Result.Success -> languageResult.data
            else -> null
        }
    }

    /**
     * Runs on the computation dispatcher. Dots in item ids become underscores, and a partner's
     * custom text wins over the default: with tag p1, item home.title whose custom list holds (p1,
     * Hi) yields home_title to Hi. Later items overwrite earlier ones with the same key, and a
     * null id or value makes the !! throw.
     */
    private suspend fun mapLanguageFileToKeyValue(languageFile: LanguageFile?, partnerTag: String?): HashMap<String, String> {
        return withContext(dispatchers.computation) {
            val map = HashMap<String, String>()
            languageFile?.languageItems?.forEach { item ->
                val key: String? = item.i?.replace(".", "_")
                val value: String? = if (partnerTag != null) item.custom.find { it.i == partnerTag }?.v ?: item.v else item.v
                map[key!!] = value!!
            }
            map
        }
    }

    private fun updateRuntimeLanguageMap(mapLanguage: Map<String, String>) {
        languages.updateTranslations(mapLanguage)
    }

    private fun updateRuntimeLanguageMapFromCacheAndReturn(partnerTag: String?): Map<String, String> {
        return ctSettings.loadLanguageMap(partnerTag).also(this::updateRuntimeLanguageMap)
    }

    suspend fun getLanguageMap(partnerTag: String?): Map<String, String> {
        return when (val versionResult = languagesRemote.getVersionByProductName(PRODUCT_NAME)) {
            is Result.Success -> {
                val lastSync = ctSettings.languageLastTimeSync(partnerTag)
                // A missing remote timestamp counts as 0, so a download then happens only if the
                // stored sync time is below 0; remote 200 against a stored 150 downloads.
                val timestampRemote = versionResult.data.timestamp ?: 0L
                // Download the language file only when the remote version is newer than the cached one
                if (timestampRemote > lastSync) {
                    val languageFileDeferred = fetchLanguageByVersion(versionResult.data)
                    // A failed file download falls back to the cached map rather than failing the
                    // whole call.
                    if (languageFileDeferred != null) {
                        mapLanguageFileToKeyValue(languageFileDeferred, partnerTag).also { keyMap ->
                            cacheLanguageMap(keyMap, partnerTag)
                            updateRuntimeLanguageMap(keyMap)
                        }
                    } else {
                        updateRuntimeLanguageMapFromCacheAndReturn(partnerTag)
                    }
                } else {
                    updateRuntimeLanguageMapFromCacheAndReturn(partnerTag)
                }
            }
            else -> updateRuntimeLanguageMapFromCacheAndReturn(partnerTag)
        }
    }

    companion object {
        private const val PRODUCT_NAME = "Mobile.Smartblock.Rentals.V2"
    }
}
