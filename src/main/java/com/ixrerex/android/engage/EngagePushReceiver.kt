/*
 * Carries push notifications through the app as package-restricted broadcasts and hands them back
 * to subclass callbacks. The static broadcast helpers tag an intent with a PushType extra, pack
 * the payload into it, limit delivery to the app's own package and require a permission derived
 * from the package name. onReceive reads the tag and calls the matching open callback. A subclass
 * instance is registered on the application context with the same action and permission, and the
 * same instance must later be passed to unregister.
 */
package com.ixrerex.android.engage

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import com.ixrerex.android.engage.model.PushMessage
import com.ixrerex.android.engage.model.SilentPushMessage
import com.ixrerex.android.engage.receiver.R

abstract class EngagePushReceiver : BroadcastReceiver() {

    companion object {
        /**
         * These are the PushType tags: SILENT, TEXT and NON_ENGAGE each select a callback in
         * onReceive, while NONE is the default for intents missing the extra and leads to no
         * callback.
         */
        private val PUSH_TYPE_NONE = -1
        private val PUSH_TYPE_SILENT = 1
        private val PUSH_TYPE_TEXT = 2
        private val PUSH_TYPE_NON_ENGAGE = 4
        private val PUSH_TYPE_KEY = "PushType"
        private val BUNDLE_KEY = "PushBundle"
        private val FROM_KEY = "FromSenderID"

        /**
         * For a package named com.example.app this yields
         * com.example.app.message.inbox.push.RECEIVE; the broadcast helpers pass it so only
         * holders of the permission receive, and register passes it so only holders can send to
         * the receiver.
         */
        private fun getPermission(context: Context) = context.packageName + ".message.inbox.push.RECEIVE"

        private fun sendBroadcast(context: Context, block: Intent.() -> Unit) {
            context.sendBroadcast(Intent(context.getString(R.string.message_inbox_on_push_received_action)).apply {
                `package` = context.packageName
                block()
            }, getPermission(context))
        }
        @JvmStatic
        fun broadcastEngagePush(context: Context, pushMessage: PushMessage) {
            val intent = Intent(context.getString(R.string.message_inbox_on_push_received_action))
            intent.`package` = context.packageName
            PushMessage.packIntoIntent(pushMessage, intent)
            intent.putExtra(PUSH_TYPE_KEY, PUSH_TYPE_TEXT)
            context.sendBroadcast(intent, getPermission(context))
        }
        @JvmStatic
        fun broadcastPush(context: Context, from: String, bundle: Bundle) {
            val intent = Intent(context.getString(R.string.message_inbox_on_push_received_action))
            intent.`package` = context.packageName
            // Non-engage pushes carry the raw bundle and sender id unchanged, and onReceive reads
            // them back under BUNDLE_KEY and FROM_KEY.
            intent.putExtra(PUSH_TYPE_KEY, PUSH_TYPE_NON_ENGAGE)
            intent.putExtra(BUNDLE_KEY, bundle)
            intent.putExtra(FROM_KEY, from)
            context.sendBroadcast(intent, getPermission(context))
        }
        @JvmStatic
        fun broadcastSilentPush(context: Context, pushMessage: SilentPushMessage) {
            val intent = Intent(context.getString(R.string.message_inbox_on_push_received_action))
            intent.`package` = context.packageName
            SilentPushMessage.packIntoIntent(pushMessage, intent)
            intent.putExtra(PUSH_TYPE_KEY, PUSH_TYPE_SILENT)
            context.sendBroadcast(intent, getPermission(context))
        }

        @JvmStatic
        fun register(context: Context, inboxPushReceiver: EngagePushReceiver): EngagePushReceiver {
            // The application context is used so the registration is not tied to an Activity's
            // lifetime; unregister also goes through the application context to match it.
            val appContext = context.applicationContext
            val permission = getPermission(appContext)
            val intentFilter = IntentFilter()
            intentFilter.addAction(appContext.getString(R.string.message_inbox_on_push_received_action))

            appContext.registerReceiver(inboxPushReceiver, intentFilter, permission, null)
            return inboxPushReceiver
        }

        @JvmStatic
        fun unregister(context: Context, inboxPushReceiver: EngagePushReceiver) {
            context.applicationContext.unregisterReceiver(inboxPushReceiver)
        }
    }

    open fun onSilentPushReceived(context: Context, pushMessage: SilentPushMessage) {}

    open fun onEngagePushReceived(context: Context, pushMessage: PushMessage) {}

    open fun onPushReceived(context: Context, from: String?, bundle: Bundle?) {}

    /**
     * This method is final so subclasses cannot bypass the type dispatch; they override the three
     * callbacks instead, each of which does nothing by default.
     */
    final override fun onReceive(context: Context, intent: Intent) {
        val pushType = intent.getIntExtra(PUSH_TYPE_KEY, PUSH_TYPE_NONE)
        if (pushType == PUSH_TYPE_SILENT) {
            val silentPush = SilentPushMessage.unpackFromIntent(intent)
            onSilentPushReceived(context, silentPush)
        } else if (pushType == PUSH_TYPE_TEXT) {
            val engagePush = PushMessage.unpackFromIntent(intent)
            onEngagePushReceived(context, engagePush)
        } else if (pushType == PUSH_TYPE_NON_ENGAGE) {
            val bundle = intent.getBundleExtra(BUNDLE_KEY)
            val from = intent.getStringExtra(FROM_KEY)
            // Either value may be null if the extra was absent, which is why this callback takes
            // nullable parameters.
            onPushReceived(context, from, bundle)
        }
    }
}
