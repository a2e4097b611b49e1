/*
 * Stores cookies as name-to-value maps in encrypted preferences, with one JSON entry per domain,
 * and reads the session id back from the entry for the base host. Saving merges into what is
 * already stored, and reading falls back to an empty map. Clearing wipes the base host's entry
 * along with all WebView cookies held by CookieManager.
 */
package com.ixrerex.droid.easyjet.app

import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrerex.android.identity.auth.client.impl.SecuredPreferences
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory
import sk.EncryptedPreferences
import java.net.URL

class SessionCookieHandler {
    private var baseUrl: String? = null
    private val gson: Gson = Gson()

    /**
     * Creates the CookieSyncManager instance on the application context as soon as a handler is
     * built.
     */
    init {
        CookieSyncManager.createInstance(MainApplication.getInstance())
    }

    private fun getBaseUrl(): String {
        // Falls back to the app's API endpoint (where the session is held) whenever baseUrl is null.
        return baseUrl ?: EndpointFactory.getEjsEndpoint(MainApplication.getInstance())
    }

    companion object

    private fun getMap(key: String) : MutableMap<String, String> {
        val preferences = EncryptedPreferences(SecuredPreferences(MainApplication.getInstance()))
        val serialised = preferences.get(key)
        val type = object : TypeToken<HashMap<String, String>>() {}.type
        // A missing entry parses to null and malformed JSON throws; both cases give an empty
        // mutable map, so callers never receive null.
        return try {
            gson.fromJson(serialised, type) ?: hashMapOf()
        } catch (e: Exception) {
            hashMapOf()
        }
    }

    private fun saveMap(key: String, map: Map<String, String>) {
        val preferences = EncryptedPreferences(SecuredPreferences(MainApplication.getInstance()))
        // Saving merges rather than replaces: with {JSESSIONID=a, x=1} stored, saving
        // {JSESSIONID=b} writes {JSESSIONID=b, x=1}.
        val cookies = getMap(key)
        cookies.putAll(map)
        preferences.put(key, gson.toJson(cookies))
    }

    /**
     * Removes any cookies held in the app and CookieManager
     */
    fun clearCookies() {
        try {
            val preferences = EncryptedPreferences(SecuredPreferences(MainApplication.getInstance()))
            // Only the entry stored under the base URL's host is removed; maps saved under other
            // domain keys stay in preferences.
            val baseUrlHost = URL(getBaseUrl()).host
            preferences.remove(baseUrlHost)
            CookieManager.getInstance().removeAllCookies(null)
        } catch (error: Exception) {
            Logger.logError(getBaseUrl(), error)
        }
    }

    fun getCookies(domain: String): Map<String, String> = getMap(domain)

    /** The JSESSIONID cookie stored for the base host, null when none. */
    fun getSessionId(): String? = getMap(URL(getBaseUrl()).host)["JSESSIONID"]

    fun saveCookies(domain: String, cookies: Map<String, String>)  {
        saveMap(domain, cookies)
    }
}
