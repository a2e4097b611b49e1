/*
 * Handles silent pushes that ask for a message-pack refresh. It reads identifiers from the first
 * MESSAGE_PACK data-refresh entry and from the push itself, then fetches the matching message
 * packs from the network. Each pack gets tracking ids, deeplink data, an optional campaign landing
 * screen and a button category. The packs are then stored, their geofences registered and their
 * notifications scheduled, in that order. The work runs on AsyncTask's background executor so the
 * push callback returns at once; a missing required id ends handling silently, and later failures
 * are only logged.
 */
package com.ixrerex.android.engage.internal.fcm.receiver

import android.content.Context
import android.os.AsyncTask
import com.google.gson.Gson
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.EngagePushReceiver
import com.ixrerex.android.engage.internal.message_pack.model.CampaignContainer
import com.ixrerex.android.engage.internal.message_pack.model.DeeplinkData
import com.ixrerex.android.engage.model.SilentPushMessage
import timber.log.Timber

class InternalSilentPushReceiver : EngagePushReceiver() {

    /**
     * The three managers are looked up when the receiver is constructed, so Engage must already be
     * initialized by the time an instance is created.
     */
    private val messagePackManager = Engage.get().messagePackManager()
    private val engageGeofenceManager = Engage.get().geofenceManager()
    private val notificationManager = Engage.get().notificationManager()

    companion object {
        private const val TYPE_MESSAGE_PACK = "MESSAGE_PACK"

        private const val EXTRA_LEG_ID = "legId"
        private const val EXTRA_INBOX_ID = "inboxId"
        private const val EXTRA_RULE_ID = "ruleId"
        private const val EXTRA_TRIP_ID = "tripId"
        private const val EXTRA_SEGMENT_ID = "segmentId"
        private const val EXTRA_PAGE_ID = "pageId"

        private const val EXTRA_WEB_URL = "web_link"
        private const val EXTRA_CAMPAIGN_LANDING_SCREEN = "campaign_landing_screen"
    }

    /**
     * Returns immediately; handleAsync does the network and storage work off the calling thread.
     */
    override fun onSilentPushReceived(
        context: Context,
        pushMessage: SilentPushMessage
    ) = AsyncTask.execute { handleAsync(pushMessage) }

    private fun handleAsync(
        pushMessage: SilentPushMessage
    ) {
        val dataRefreshes = pushMessage.dataRefresh()

        // Pushes whose data refreshes contain no MESSAGE_PACK entry are ignored entirely.
        if (dataRefreshes.any { it.type().contentEquals(TYPE_MESSAGE_PACK) }) {
            // Only the metadata of the first MESSAGE_PACK entry is used
            val metadata = dataRefreshes.first { it.type().contentEquals(TYPE_MESSAGE_PACK) }.metadata()

            // Each of these five ids is required: if any key is absent, the whole push is dropped
            // without logging. pageId alone is optional and later becomes an empty string.
            val legId = metadata[EXTRA_LEG_ID] ?: return
            val inboxId = metadata[EXTRA_INBOX_ID] ?: return
            val ruleId = metadata[EXTRA_RULE_ID] ?: return
            val tripId = metadata[EXTRA_TRIP_ID] ?: return
            val segmentId = metadata[EXTRA_SEGMENT_ID] ?: return
            val pageId = metadata[EXTRA_PAGE_ID]

            // The push-level ids follow the same rule, and any missing one drops the push.
            val messageId = pushMessage.messageID() ?: return
            val correlationId = pushMessage.correlationID() ?: return
            val executionId = pushMessage.executionID() ?: return
            val campaignId = pushMessage.campaignID() ?: return

            val webLink = (pushMessage.metadata()[EXTRA_WEB_URL] as String?).orEmpty()

            // The landing screen arrives as a JSON string; when it is absent, Gson's fromJson
            // returns null for the null input, so templatesCL is simply null.
            val cls = pushMessage.metadata()[EXTRA_CAMPAIGN_LANDING_SCREEN] as String?

            val templatesCL: CampaignContainer? = try {
                Gson().fromJson(cls, CampaignContainer::class.java)
            } catch (e: Exception) {
                // Malformed JSON is logged and treated like an absent landing screen rather than
                // aborting the push.
                Timber.i("Failed parsing CLS")
                null
            }

            val templateType = templatesCL?.template
            val title = templatesCL?.title

            try {
                val messagePacks = messagePackManager.getNetworkMessagePacks(
                    legId,
                    inboxId,
                    ruleId,
                    tripId,
                    segmentId
                )
                messagePacks.forEach {
                    it.setExtraData(
                        legId,
                        inboxId,
                        ruleId,
                        tripId,
                        segmentId,
                        messageId,
                        correlationId,
                        executionId,
                        campaignId,
                        webLink
                    )
                    it.deeplinkData = DeeplinkData.build(
                        tripId,
                        segmentId,
                        legId,
                        pageId.orEmpty(),
                        metadata
                    )
                    // A container is attached only when both template and title came through
                    // parsing; otherwise the pack keeps whatever campaignContainer it already had.
                    if (templateType != null && title != null) {
                        it.campaignContainer = CampaignContainer.build(
                            templateType,
                            title
                        )
                    }
                    it.buttonsCategory = pushMessage.buttonsCategory()
                    Timber.i("Got first time MessagePack: $it")
                }

                // Packs are stored before geofences and notifications are set up; if any step
                // throws, the later ones are skipped and the error is only logged.
                messagePackManager.storeMessagePacks(messagePacks)

                engageGeofenceManager.addMessagePackGeofences(messagePacks)

                notificationManager.setScheduledNotifications(messagePacks)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
