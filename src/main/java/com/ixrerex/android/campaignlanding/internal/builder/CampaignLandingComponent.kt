/*
 * Declares accessors for a context, a configuration, an Engage instance and a callback, and marks
 * the contract with CampaignLandingScope.
 */
package com.ixrerex.android.campaignlanding.internal.builder

import android.content.Context
import com.ixrerex.android.campaignlanding.CampaignLandingCallback
import com.ixrerex.android.campaignlanding.CampaignLandingConfig
import com.ixrerex.android.engage.Engage

@CampaignLandingScope
interface CampaignLandingComponent {

    fun context(): Context

    fun config(): CampaignLandingConfig

    fun engage(): Engage

    fun callback(): CampaignLandingCallback
}
