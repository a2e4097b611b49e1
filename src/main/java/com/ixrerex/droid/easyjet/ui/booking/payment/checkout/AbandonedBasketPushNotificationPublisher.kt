/*
 * Turns a received broadcast into a push notification and records its timestamp. onReceive copies
 * the intent's title, message and trip extras into a PushMessage, hands it to
 * EJPushNotificationService.start, then saves the abandonedBasketTimestamp extra in the default
 * shared preferences.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.preference.PreferenceManager
import com.ixrerex.android.engage.model.PushMessage
import com.ixrerex.droid.easyjet.util.engage.EJPushNotificationService

class AbandonedBasketPushNotificationPublisher : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Missing string extras become null map values; page_id and pageId both carry the same
        // value, and abandonedBasket is a fixed marker entry.
        val pushMessage = PushMessage.create(
            "",
            intent.getStringExtra("abandonedBasketPushTitle"),
            "", "", "",
            "", "", "",
            "", "",
            mutableMapOf(
                Pair("page_id", "2"),
                Pair("pageId","2"),
                Pair("d",intent.getStringExtra("d")),
                Pair("o",intent.getStringExtra("o")),
                Pair("t",intent.getStringExtra("t")),
                Pair("arrivalDate",intent.getStringExtra("arrivalDate")),
                Pair("returnTrip",intent.getStringExtra("returnTrip")),
                Pair("numAdults",intent.getStringExtra("numAdults")),
                Pair("numChildren",intent.getStringExtra("numChildren")),
                Pair("numInfants",intent.getStringExtra("numInfants")),
                Pair("abandonedBasket","abandonedBasket")),
            mutableMapOf("text" to intent.getStringExtra("abandonedBasketPushMessage")),
            null)

        EJPushNotificationService.start(context, pushMessage)

        // Saved only after the notification is started; a missing timestamp extra stores 0.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putLong("abandonedBasketTimestamp",
                intent.getLongExtra("abandonedBasketTimestamp",0))
            .apply()
    }

    companion object
}
