/*
 * Helpers around an EngageClientRx for push analytics, deep-link ids, subscriptions and push
 * registration. The id helpers parse the page_id metadata value, which may hold several parts
 * split by |, with the page id first. Each client call runs on the io scheduler and delivers its
 * result on the Android main thread. Callers learn the outcome only through the callbacks they
 * pass in.
 */
package com.ixrerex.droid.easyjet.util.engage

import analytics.PushNotificationAnalyticsEvent
import android.annotation.SuppressLint
import com.ixrerex.android.engage.EngageClientRx
import com.ixrerex.android.engage.model.Subscription
import com.ixrerex.android.engage.model.SubscriptionUpdate
import com.ixrerex.droid.easyjet.util.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object PushNotificationsUtil {

    @JvmStatic
    fun buildPushNotificationAnalyticsEvent(
        title: String?,
        subtitle: String?,
        locale: String?
    ): PushNotificationAnalyticsEvent {
        // Missing values become empty strings, so the event never receives null fields.
        return PushNotificationAnalyticsEvent(
            title ?: "",
            subtitle ?: "",
            locale ?: ""
        )
    }

    /**
     * Returns the page id from the "page_id" metadata, or 0 when it is missing.
     */
    @JvmStatic
    fun getLinkId(metadata: Map<String, String>): Int {
        return when {
            metadata.containsKey("page_id") -> {
                val linkId = metadata["page_id"]
                if (linkId != null) {
                    if (isMultiParameters(linkId)) {
                        // Example: "\"12\"|x" splits to ["\"12\"", "x"], the first part loses its
                        // quotes to become "12", and the result is 12. A non-numeric id throws
                        // NumberFormatException.
                        getSplitParameters(linkId)[0].removeQuotes().toInt()
                    } else {
                        linkId.removeQuotes().toInt()
                    }
                } else {
                    // A key present but mapped to null also yields 0.
                    0
                }
            }
            else -> 0
        }
    }

    /**
     * If pageId carries multi parameters the indexing is :
     * [0] = "pageId"
     * [1] = "param1"
     * [2] = "param2"
     */
    @JvmStatic
    fun getSplitParameters(pageId: String): Array<String> {
        // Splits on a literal | (escaped because this split takes a regex) and drops trailing
        // empty parts, so "5|a|" gives ["5", "a"].
        return pageId.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    }

    @JvmStatic
    fun isMultiParameters(pageId: String?) = pageId?.contains("|") ?: false

    @JvmStatic
    @SuppressLint("CheckResult")
    fun retrieveSubscriptions(
        engageClientRx: EngageClientRx,
        onSuccess: (List<@JvmSuppressWildcards Subscription>) -> Unit,
        onError: () -> Unit
    ) {
        engageClientRx.subscriptions()
            .ioToMain()
            .subscribe(
                { list -> onSuccess(list as MutableList<Subscription>) },
                { onError() }
            )
    }

    @JvmStatic
    @SuppressLint("CheckResult")
    fun updateSubscriptions(
        engageClientRx: EngageClientRx,
        updates: List<SubscriptionUpdate>,
        callback: (Boolean) -> Unit
    ) {
        engageClientRx.updateSubscriptions(updates)
            .ioToMain()
            .subscribe(
                { callback(true) },
                { callback(false) }
            )
    }

    /** Registers the device's push channel; onRegistered runs once it is registered (a failure is logged). */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun registerForPushNotifications(engageClientRx: EngageClientRx, onRegistered: () -> Unit) {
        engageClientRx.registerPush()
            .ioToMain()
            .subscribe({ onRegistered() }, { Logger.logException(it) })
    }

    /** Unregisters the device's push channel; onUnregistered runs once it is done (a failure is logged). */
    @JvmStatic
    @SuppressLint("CheckResult")
    fun unregisterFromPushNotifications(engageClientRx: EngageClientRx, onUnregistered: () -> Unit) {
        engageClientRx.unregisterPush()
            .ioToMain()
            .subscribe({ onUnregistered() }, { Logger.logException(it) })
    }
}

private fun String.removeQuotes(): String {
    // Removes every double quote anywhere in the string, not only the surrounding ones.
    return this.replace("\"", "")
}

/**
 * Shared by all the client calls above: upstream work runs on the io scheduler, and the subscribe
 * callbacks run on the main thread.
 */
private fun <T> Observable<T>.ioToMain(): Observable<T> {
    return subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
