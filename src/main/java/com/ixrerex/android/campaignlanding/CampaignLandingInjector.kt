package com.ixrerex.android.campaignlanding

import com.ixrerex.android.campaignlanding.internal.builder.CampaignLandingComponent
import com.ixrerex.android.campaignlanding.screens.web.CampaignWebActivity

/**
 * Handles the creation of a CampaignLandingComponent and injection in the
 * CampaignWebActivity of the CampaignLandingComponent and the CampaignWebComponent
 */
interface CampaignLandingInjector {
    /**
     * CampaignLandingScreen.create calls this once per call and keeps the returned component on
     * the new screen.
     */
    fun createCampaignComponent() : CampaignLandingComponent
    fun injectCampaignWebActivity(campaignLandingComponent : CampaignLandingComponent, campaignWebActivity: CampaignWebActivity)
}
