/*
 * Keeps the settings in memory and as JSON in SharedPreferences under one key, loading them once
 * at construction.
 */
package app.mobilesettings

import android.content.SharedPreferences

import app.apikey.ApiKeyProvider

import com.rentedor.models.entity.MobileSettingsData
import com.google.gson.Gson

class MobileSettingsStore(
    val sharedPreferences: SharedPreferences,
    val gson: Gson,
    val apiKeyProvider: ApiKeyProvider
) {

    var mobileSettingsData: MobileSettingsData? = null

    init {
        // With nothing stored, the "{}" default parses to an object whose fields are unset rather
        // than to null; only a parse failure leaves null.
        mobileSettingsData = try {
            gson.fromJson(
                    sharedPreferences.getString(
                            PREF_KEY_MOBILE_SETTINGS_DATA,
                            "{}"
                    ), MobileSettingsData::class.java
            )
        } catch (e: Exception) {
            null
        }
    }

    fun saveSettings(mobileSettingsData: MobileSettingsData) {
        this.mobileSettingsData = mobileSettingsData
        // The in-memory value is set first so readers see it at once, while apply() writes to disk
        // in the background.
        sharedPreferences.edit().putString(
                PREF_KEY_MOBILE_SETTINGS_DATA,
                gson.toJson(mobileSettingsData)
        ).apply()
    }

    companion object {
        private const val PREF_KEY_MOBILE_SETTINGS_DATA = "PREF_KEY_MOBILE_SETTINGS_DATA"
    }

}
