/*
 * Clears a leftover GCM registration. If a GCM key is stored and the current authentication lookup
 * succeeds, it asks the Engage client to invalidate the GCM inbox and then removes the key. The
 * key shares the inbox_gcm_prefs file with FCMTokenRepository under its own name, and its presence
 * is what isMigrationRequired reports.
 */
package com.ixrerex.android.engage.internal.fcm

import android.content.Context
import android.content.SharedPreferences
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.error.PushException
import com.ixrerex.identity.auth.client.IdentityAuthClient
import timber.log.Timber
import java.io.IOException

internal class GcmToFcmMigration(private val context: Context, private val identityAuthClient: IdentityAuthClient) {
    companion object {
        const val INVALID_ADDRESS_PREFIX = "INVALID_"
        private const val PROPERTY_REG_ID = "gcm_registration_id"
        private const val PREFS_FILE = "inbox_gcm_prefs"

        private fun getPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)

        fun getGcmKey(context: Context): String? {
            val preferences = getPreferences(context)
            return preferences.getString(PROPERTY_REG_ID, null)
        }

        fun isMigrationRequired(context: Context): Boolean {
            return getGcmKey(context) != null
        }
    }


    @Throws(PushException::class, IOException::class)
    private fun invalidateGcm(gcmKey: String) {
        val client = Engage.get().client()
        client.registerPush().invalidateGcmInbox(gcmKey)
        // The key is removed before execute() runs, so it is gone even if the request then throws.
        deleteGcmKey()
        client.registerPush().execute()
    }

    private fun deleteGcmKey() {
        getPreferences(context)
            .edit()
            .remove(PROPERTY_REG_ID)
            .apply()
    }

    fun invalidateGcmInbox() {
        try {
            identityAuthClient.retrieveCurrentAuthentication()
            val gcmKey = getGcmKey(context)
            gcmKey?.let {
                invalidateGcm(it)
            }
        } catch (ignore: Exception) {
            // Any exception, whether from the authentication lookup or from the invalidation, is
            // logged and swallowed.
            Timber.e(ignore, "user is not logged in, ignore GCM update")
        }
    }
}
