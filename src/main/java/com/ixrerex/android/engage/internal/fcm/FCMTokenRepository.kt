/*
 * Keeps the FCM registration id in memory and in SharedPreferences, tagged with the app version it
 * was saved under. A stored id counts only while that version matches the running app; a mismatch
 * deletes it. Deletion sets an is_deleted flag that stops reads from going to preferences until
 * saveRegistrationId clears it.
 */
package com.ixrerex.android.engage.internal.fcm

import android.content.Context
import android.content.SharedPreferences
import com.ixrerex.android.engage.internal.ext.getSystemAppVersion
import timber.log.Timber

internal class FCMTokenRepository(private val context: Context, private val sharedPreferences: SharedPreferences) {

    private var registrationId: String? = null

    fun getRegistrationId(): String? {
        // After a delete, only the in-memory value is returned until a new id is saved
        if (!sharedPreferences.getBoolean(PROPERTY_IS_DELETED, false)) {
            // Refreshes the in-memory copy from preferences; it becomes null if nothing is stored
            // or the version changed.
            registrationId = getCachedRegistrationId()
        }
        return registrationId
    }

    fun saveRegistrationId(regId: String) {
        registrationId = regId
        storeRegistrationId(regId)
    }

    fun deleteRegistrationId() {
        registrationId = null
        deleteCachedID()
    }

    private fun getCachedRegistrationId(): String? {
        // An empty stored id is treated the same as none, so the empty string saved for a missing
        // token reads back as null.
        val registrationId = sharedPreferences.getString(PROPERTY_REG_ID, "")

        if (registrationId.isNullOrEmpty()) {
            Timber.i("Registration not found.")
            return null
        }

        // With no version stored, the Int.MIN_VALUE default is compared instead. Example: an id
        // saved under version 5 and read while the app reports 6 is removed, and null is returned.
        val registeredVersion = sharedPreferences.getInt(PROPERTY_APP_VERSION, Int.MIN_VALUE)

        return if (registeredVersion != getSystemAppVersion(context)) {
            Timber.i("App version changed.")
            deleteCachedID()
            null
        } else {
            registrationId
        }
    }

    private fun storeRegistrationId(regId: String) {
        val appVersion = getSystemAppVersion(context)
        Timber.i("Saving regId on app version $appVersion")

        val editor = sharedPreferences.edit()
        editor.putString(PROPERTY_REG_ID, regId)
        editor.putInt(PROPERTY_APP_VERSION, appVersion)
        // Clearing the flag lets getRegistrationId read from preferences again.
        editor.putBoolean(PROPERTY_IS_DELETED, false)
        editor.apply()
    }

    private fun deleteCachedID() {
        val editor = sharedPreferences.edit()
        editor.remove(PROPERTY_REG_ID)
        editor.putBoolean(PROPERTY_IS_DELETED, true)
        editor.apply()
    }

    class Builder {
        private lateinit var context: Context

        fun context(context: Context) = apply {
            this.context = context
        }

        fun build(): FCMTokenRepository {
            val preferenceFile = context.getSharedPreferences(PREFS_FILE,
                Context.MODE_PRIVATE
            )
            return FCMTokenRepository(context, preferenceFile)
        }
    }

    companion object {
        private const val PROPERTY_REG_ID = "fcm_registration_id"
        private const val PROPERTY_APP_VERSION = "fcm_registration_app_version"
        private const val PROPERTY_IS_DELETED = "is_deleted"
        private const val PREFS_FILE = "inbox_gcm_prefs"
    }
}
