/*
 * Contract for the landing screen's business logic. It exposes the config and the launching push,
 * routes WebView actions for a campaign, reports events, and finishes the screen.
 */
package com.ixrerex.android.campaignlanding.screens.web.mvp

import com.ixrerex.android.campaignlanding.CampaignLandingConfig
import com.ixrerex.android.campaignlanding.models.CampaignLandingPush
import com.ixrerex.android.engage.internal.reporting.model.ReportingEventCode
import com.ixrerex.android.engage.model.PushMessage

interface CampaignWebInteractor {
    val config: CampaignLandingConfig
    fun onActionClicked(campaign: CampaignLandingPush, webViewAction: WebViewAction)
    val landingPush: CampaignLandingPush
    fun reportEvent(reportingEventCode: ReportingEventCode, pushMessage: PushMessage)
    fun finish()
}
