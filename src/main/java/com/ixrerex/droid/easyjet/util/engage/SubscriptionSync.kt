/*
 * Reads two subscription flags from SharedPreferences and sends them to
 * PushNotificationsUtil.updateSubscriptions as SubscriptionUpdate objects, along with the caller's
 * callback. A key that was never stored counts as enabled. Each preference key is also the name of
 * its subscription update.
 */
package com.ixrerex.droid.easyjet.util.engage

import android.os.Parcel
import android.content.SharedPreferences

import com.ixrerex.android.engage.EngageClientRx
import com.ixrerex.android.engage.model.SubscriptionUpdate

open class SubscriptionSync(
    private val sharedPreferences: SharedPreferences?,
    private val engageClientRx: EngageClientRx
) {
    /**
     * JvmOverloads gives Java callers an overload without arguments that uses the empty default
     * callback.
     */
    @JvmOverloads
    fun syncSubscriptionsWithInbox(
        resultCallback: (success: Boolean) -> Unit = {}
    ) {
        // Without preferences the method returns before anything is sent, and resultCallback is
        // never called.
        if (sharedPreferences == null) return

        val isNewsAndOffersEnabled =
            sharedPreferences.getBoolean(NEWS_AND_OFFERS_SUBSCRIPTION_KEY, true)
        val isFlightNotifsEnabled =
            sharedPreferences.getBoolean(FLIGHT_NOTIFICATIONS_SUBSCRIPTION_KEY, true)

        // Each update captures the flag value read above, not a live preference lookup.
        val subscriptionUpdates = listOf(
            object : SubscriptionUpdate() {
                override fun name(): String = NEWS_AND_OFFERS_SUBSCRIPTION_KEY
                override fun enabled(): Boolean = isNewsAndOffersEnabled
                override fun describeContents(): Int = 0
                override fun writeToParcel(parcel: Parcel, flags: Int) {}
            },
            object : SubscriptionUpdate() {
                override fun name(): String = FLIGHT_NOTIFICATIONS_SUBSCRIPTION_KEY
                override fun enabled(): Boolean = isFlightNotifsEnabled
                override fun describeContents(): Int = 0
                override fun writeToParcel(parcel: Parcel, flags: Int) {}
            }
        )

        PushNotificationsUtil.updateSubscriptions(engageClientRx, subscriptionUpdates, resultCallback)
    }
}
