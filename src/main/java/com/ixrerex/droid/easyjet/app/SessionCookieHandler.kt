package com.ixrerex.droid.easyjet.app

import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import bc.AppSession
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrerex.android.identity.auth.client.impl.SecuredPreferences
import com.ixrerex.droid.easyjet.util.Logger
import kk.ShelfImageUrls
import sk.EncryptedPreferences
import java.net.URL

class SessionCookieHandler {
    private var baseUrl: String? = null
    private val gson: Gson = Gson()

    init {
        // Construction needs AppSession's current context, because the sync manager is created
        // here.
        CookieSyncManager.createInstance(AppSession.current().context)
    }

    private fun getBaseUrl(): String {
        // Falls back to ShelfImageUrls whenever baseUrl is null.
        return baseUrl ?: ShelfImageUrls.resolveUrl(AppSession.current().context)
    }

    companion object

    private fun getMap(key: String) : MutableMap<String, String> {
        val preferences = EncryptedPreferences(SecuredPreferences(AppSession.current().context))
        val serialised = preferences.get(key)
        val type = object : TypeToken<HashMap<String, String>>() {}.type
        return try {
            // Missing, null or unparsable stored data all yield an empty mutable map instead of an
            // error.
            gson.fromJson(serialised, type) ?: hashMapOf()
        } catch (e: Exception) {
            hashMapOf()
        }
    }

    private fun saveMap(key: String, map: Map<String, String>) {
        val preferences = EncryptedPreferences(SecuredPreferences(AppSession.current().context))
        // Merges with what is already stored: incoming keys overwrite, and other stored keys are
        // kept. Nothing is removed here.
        val cookies = getMap(key)
        cookies.putAll(map)
        preferences.put(key, gson.toJson(cookies))
    }

    /**
     * Removes any cookies held in the app and CookieManager
     */
    fun clearCookies() {
        try {
            val preferences = EncryptedPreferences(SecuredPreferences(AppSession.current().context))
            // Stored cookies are keyed by domain, so only the base host's entry is removed from
            // preferences.
            val baseUrlHost = URL(getBaseUrl()).host
            preferences.remove(baseUrlHost)
            CookieManager.getInstance().removeAllCookies(null)
        } catch (error: Exception) {
            Logger.logError(getBaseUrl(), error)
        }
    }

    fun getCookies(domain: String): Map<String, String> = getMap(domain)

    fun saveCookies(domain: String, cookies: Map<String, String>)  {
        saveMap(domain, cookies)
    }
}
