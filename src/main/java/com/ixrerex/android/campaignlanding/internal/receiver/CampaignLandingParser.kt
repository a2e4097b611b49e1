/*
 * Defines the contract for turning an Engage push message into a CampaignLandingPush. It also
 * names the metadata key whose value the default parser leaves unquoted.
 */
package com.ixrerex.android.campaignlanding.internal.receiver

import com.ixrerex.android.campaignlanding.models.CampaignLandingPush
import com.ixrerex.android.engage.model.PushMessage

const val campaignLandingScreenKey = "campaign_landing_screen"

interface CampaignLandingParser {
    /**
     * @param pushMessage Message to be parsed
     */
    fun parse(pushMessage: PushMessage): CampaignLandingPush
}
