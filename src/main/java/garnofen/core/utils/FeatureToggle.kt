/*
 * Stores a ConfigFile as JSON in SharedPreferences and answers feature questions from it, with an
 * all-disabled default when nothing is stored. Every query re-reads and re-parses the stored JSON,
 * so the next call sees the latest save. Partner-specific settings are found by matching the
 * injected partner's name.
 */
package garnofen.core.utils

import android.content.SharedPreferences
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.data.pojo.Partner
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureToggle @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    private val partner: Partner
) {
    companion object {
        const val KEY = "FeatureToggle"
    }

    private fun defaultConfigFile(): ConfigFile {
        return ConfigFile(
            paymentsEnabled = false,
            voucherEnabled = false,
            insuranceEnabled = false,
            enableZeroExcess = false,
            partners = emptyList()
        )
    }

    private fun load(): ConfigFile {
        val storedConfig = sharedPreferences.getString(KEY, null)
        return when {
            // Gson returns null for empty JSON, so that case also falls back to the default.
            storedConfig != null -> gson.fromJson(storedConfig, ConfigFile::class.java) ?: defaultConfigFile()
            else -> defaultConfigFile()
        }
    }

    fun findPartner(): Partner? {
        return getConfigs().partners.find {
            it.name == partner.name
        }
    }

    internal fun getConfigs(): ConfigFile = load()

    fun isZeroExcessEnabled(): Boolean {
        val partnerZeroExcessFlag = findPartner()?.enableZeroExcess
        val partnerZeroExcessOverride = when {
            partnerZeroExcessFlag != null -> partnerZeroExcessFlag
            else -> getConfigs().enableZeroExcess
        }
        // A partner flag can only turn zero excess off: a global false gives false even when the
        // partner says true.
        return partnerZeroExcessOverride && getConfigs().enableZeroExcess
    }

    fun save(configFile: ConfigFile) {
        with(sharedPreferences.edit()) {
            putString(KEY, gson.toJson(configFile))
            apply()
        }
    }
}
