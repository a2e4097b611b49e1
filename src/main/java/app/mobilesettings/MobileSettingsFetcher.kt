/*
 * Requests settings with the API key and the stored timestamp on the io context, stores a
 * successful reply, and reports whether usable settings are held.
 */
package app.mobilesettings

import app.apikey.ApiKeyProvider
import app.coroutines.CoroutineContextProvider
import app.network.ApiResponse
import app.network.RequestClient
import app.network.StatusException

import com.rentedor.models.entity.MobileSettingsData

import kotlinx.coroutines.withContext

class MobileSettingsFetcher(
    val requestClient: RequestClient,
    val coroutineContextProvider: CoroutineContextProvider,
    val mobileSettingsProvider: MobileSettingsStore,
    val apiKeyProvider: ApiKeyProvider
) {

    suspend fun fetchSettings(timestamp: Int): ApiResponse {
        val url =
                "https://sdk.skytracker.example/webapi/v1/mobile-sdk/settings?clientId=${apiKeyProvider.apiKey}&clientVersion=30016226&device=android&timestamp=$timestamp"

        return withContext(coroutineContextProvider.io) {
            requestClient.sendRequest(url, MobileSettingsData::class.java)
        }
    }

    suspend fun refreshSettings(): Boolean {
        try {
            // Settings loaded from an empty store have a null timestamp, so the request then sends
            // 0.
            val timestamp = mobileSettingsProvider.mobileSettingsData?.timestamp ?: 0
            val response = fetchSettings(timestamp)
            if (response.statusCode == 200) {
                // A reply body of another type, or null, throws here and is caught by the generic
                // handler below.
                val data = response.data as MobileSettingsData
                // Replies carrying a non-null result are not saved.
                if (data.result == null) {
                    mobileSettingsProvider.saveSettings(data)
                }
            }
        } catch (e: StatusException) {
            e.printStackTrace()
            // A 403 returns false at once, even if earlier settings are still stored.
            if (e.status == 403) return false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Success depends on what is stored, not on this request: a failed fetch with a stored
        // timestamp of 5 still returns true.
        return mobileSettingsProvider.mobileSettingsData?.let {
            (it.timestamp ?: 0) > 0
        } ?: false
    }
}
