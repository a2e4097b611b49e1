/*
 * Declares the scoped injection entry point that fills CampaignWebActivity's injected fields.
 */
package com.ixrerex.android.campaignlanding.screens.web

@CampaignWebScope
interface CampaignWebComponent {
    fun inject(campaignWebActivity: CampaignWebActivity)
}
