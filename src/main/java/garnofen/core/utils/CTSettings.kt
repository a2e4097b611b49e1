package garnofen.core.utils

import android.content.SharedPreferences

import garnofen.api.ota.common.ipToCountry.models.IpToCountryRS
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.data.pojo.Partner
import garnofen.core.data.pojo.SupplierConfig
import garnofen.core.ui.modules.config.ConfigFileEmbedded
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Locale

import javax.inject.Named

/**
 * The SDK's stored settings: the last config file fetched (else the one embedded in the app), the
 * cached translations per locale and partner, and the ids kept between launches.
 */
class CTSettings(
    @Named("ClientId") val currentClientId: String,
    @Named("ImplementationID") val currentImplementationID: String,
    private val locale: Locale,
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
    private val configFileEmbedded: ConfigFileEmbedded,
    private val timeMillisProvider: CTCurrentTimeMillisProvider
) {
    private val embeddedConfig: ConfigFile by lazy { configFileEmbedded.configFile }

    /**
     * The stored config file, as long as it was fetched over the embedded copy in use now;
     * otherwise the embedded copy.
     */
    val configs: ConfigFile
        get() {
            val stored = sharedPreferences.getString(KEY_CONFIG, null)
            val storedOverEmbedded = sharedPreferences.getInt(KEY_CONFIG_EMBEDDED_VERSION, 0) == embeddedConfig.hashCode()
            return stored?.takeIf { storedOverEmbedded }?.let { gson.fromJson(it, ConfigFile::class.java) } ?: embeddedConfig
        }

    val lastCustomerId: String?
        get() = sharedPreferences.getString(KEY_CUSTOMER_ID, null)

    val lastCachedClientId: String?
        get() = sharedPreferences.getString(KEY_CLIENT_ID, null)

    fun save(configFile: ConfigFile) {
        sharedPreferences.edit().putString(KEY_CONFIG, gson.toJson(configFile)).apply()
    }

    /** Marks the stored config file as fetched over the embedded copy in use now. */
    fun updateConfigEmbeddedVersion() {
        sharedPreferences.edit().putInt(KEY_CONFIG_EMBEDDED_VERSION, embeddedConfig.hashCode()).apply()
    }

    /** The partner that the current client id belongs to. */
    fun findPartner(): Partner? = configs.partners.find { currentClientId in it.clientIds }

    fun findSupplierByName(name: String): SupplierConfig? = configs.suppliers.find { it.name == name }

    /**
     * A partner's own flag can only narrow the global one: partner true with global false gives
     * false, and a partner without a flag follows the global one.
     */
    fun isZeroExcessEnabled(): Boolean {
        val configs = configs
        return (findPartner()?.enableZeroExcess ?: configs.enableZeroExcess) && configs.enableZeroExcess
    }

    /** Whether the garnofen cash offer is taken off the prices shown (configuration flag). */
    fun isCTCashDeductionEnabled(): Boolean = configs.enableCTCashDeduction

    fun save(mapLanguage: HashMap<String, String>, partnerTag: String?) {
        sharedPreferences.edit()
            .putString(languageKey(partnerTag), gson.toJson(mapLanguage))
            .putLong(languageKey(partnerTag) + SYNC_SUFFIX, timeMillisProvider.currentTimeMillis())
            .apply()
    }

    /** The translations stored for this locale and partner; empty when none were stored. */
    fun loadLanguageMap(partnerTag: String?): HashMap<String, String> =
        sharedPreferences.getString(languageKey(partnerTag), null)
            ?.let { gson.fromJson<HashMap<String, String>>(it, object : TypeToken<HashMap<String, String>>() {}.type) }
            ?: HashMap()

    /** When the translations of this locale and partner were stored; 0 when never. */
    fun languageLastTimeSync(partnerTag: String?): Long =
        sharedPreferences.getLong(languageKey(partnerTag) + SYNC_SUFFIX, 0L)

    fun saveCustomerId(customerId: String?) {
        sharedPreferences.edit().putString(KEY_CUSTOMER_ID, customerId).apply()
    }

    /** Stores the ip to country response with the time it was stored. */
    fun save(ipToCountryRS: IpToCountryRS) {
        sharedPreferences.edit()
            .putString(KEY_IP_TO_COUNTRY, gson.toJson(ipToCountryRS))
            .putLong(KEY_IP_TO_COUNTRY + SYNC_SUFFIX, timeMillisProvider.currentTimeMillis())
            .apply()
    }

    fun ipToCountryResponseLocalCache(): IpToCountryRS =
        gson.fromJson(sharedPreferences.getString(KEY_IP_TO_COUNTRY, null), IpToCountryRS::class.java)

    /** When the ip to country response was stored; 0 when never. */
    fun ipToCountrylastTimeSync(): Long = sharedPreferences.getLong(KEY_IP_TO_COUNTRY + SYNC_SUFFIX, 0L)

    fun saveClientId(clientId: String?) {
        sharedPreferences.edit().putString(KEY_CLIENT_ID, clientId).apply()
    }

    private fun languageKey(partnerTag: String?) = "$KEY_LANGUAGES${locale.toLanguageTag()}_${partnerTag.orEmpty()}"

    private companion object {
        const val KEY_CONFIG = "ConfigFile"
        const val KEY_CONFIG_EMBEDDED_VERSION = "ConfigFileEmbeddedVersion"
        const val KEY_LANGUAGES = "Languages_"
        const val SYNC_SUFFIX = "_lastSync"
        const val KEY_CUSTOMER_ID = "LastCustomerId"
        const val KEY_CLIENT_ID = "LastClientId"
        const val KEY_IP_TO_COUNTRY = "IpToCountry"
    }
}
