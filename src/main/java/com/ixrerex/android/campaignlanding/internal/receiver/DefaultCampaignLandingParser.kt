/*
 * Builds a CampaignLandingPush from an Engage push. It decodes the campaign JSON found under the
 * configured metadata key, then copies the message with cleaned metadata. Every metadata value
 * loses its surrounding double quotes except the campaign-landing-screen entry, which is copied as
 * is; all other message fields pass through unchanged.
 */
package com.ixrerex.android.campaignlanding.internal.receiver

import com.google.gson.Gson
import com.ixrerex.android.campaignlanding.CampaignLandingConfig
import com.ixrerex.android.campaignlanding.models.Campaign
import com.ixrerex.android.campaignlanding.models.CampaignLandingPush
import com.ixrerex.android.engage.model.PushMessage

class DefaultCampaignLandingParser(
    private val config: CampaignLandingConfig,
    private val gson: Gson
) :
    CampaignLandingParser {
    override fun parse(pushMessage: PushMessage): CampaignLandingPush {
        val metadata = pushMessage.metadata()
        val campaignJson = metadata[config.campaignMetadataKey()]

        val newMetaData = HashMap<String, String>()

        // If direct decoding throws, the value is treated as an escaped, quoted string:
        // "{\"id\":1}" becomes {"id":1} before a second attempt, and any failure of that attempt
        // propagates to the caller.
        val campaign: Campaign = try {
            gson.fromJson(campaignJson, Campaign::class.java)
        } catch (e: Exception) {
            gson.fromJson(
                campaignJson?.replace("\\\"", "\"")
                    ?.trimEnd(*charArrayOf('"'))
                    ?.trimStart(*charArrayOf('"')),
                Campaign::class.java
            )
        }

        // Each entry is copied into newMetaData; trimStart and trimEnd remove every leading and
        // trailing quote, so ""abc"" becomes abc.
        val map = metadata.mapValues {
            if (it.key != campaignLandingScreenKey) {
                newMetaData.put(it.key, it.value.trimEnd(*charArrayOf('"')).trimStart(*charArrayOf('"')))
            } else {
                newMetaData.put(it.key, it.value)
            }
        }

        val newPushMessage =
            PushMessage.create(
                pushMessage.text(),
                pushMessage.title(),
                pushMessage.subtitle(),
                pushMessage.imageUrl(),
                pushMessage.imageName(),
                pushMessage.messageID(),
                pushMessage.correlationID(),
                pushMessage.campaignID(),
                pushMessage.executionID(),
                pushMessage.from(),
                newMetaData,
                pushMessage.data()
            )

        return CampaignLandingPush.create()
            .campaign(campaign)
            .pushMessage(newPushMessage)
            .build()
    }
}
