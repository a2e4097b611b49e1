package sk

import android.content.SharedPreferences

/**
 * String values by key in the preferences it is given; SessionCookieHandler hands it
 * SecuredPreferences, which encrypts what is stored.
 */
class EncryptedPreferences(private val preferences: SharedPreferences) {

    fun get(key: String): String? = preferences.getString(key, null)

    fun put(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
