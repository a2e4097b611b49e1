package com.ixrerex.android.engage.internal.locale

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ixrerex.android.engage.Engage
import timber.log.Timber

/**
 * Intercepts locale change events broadcast and
 * updates Engage inboxes if enabled in config.
 */
class EngageLocaleReceiver : BroadcastReceiver() {
    /**
     * Checked on every broadcast; when the flag is off the change is only logged and the inboxes
     * are left as they are.
     */
    override fun onReceive(context: Context, intent: Intent) {
        if (Engage.get().config().localeUpdatingEnabled()) {
            Timber.d("Locale change detected, updating engage inboxes")
            Engage.update()
        } else {
            Timber.d("Locale change detected, update disabled in config")
        }
    }
}
