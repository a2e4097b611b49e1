/*
 * Holds the four values given to its constructor and returns each one unchanged from a
 * CampaignLandingScope provider method. Whoever builds the module therefore supplies these
 * objects; nothing here creates them.
 */
package com.ixrerex.android.campaignlanding.internal.builder

import android.content.Context
import com.ixrerex.android.campaignlanding.CampaignLandingCallback
import com.ixrerex.android.campaignlanding.CampaignLandingConfig
import com.ixrerex.android.engage.Engage

class CampaignLandingModule(
    private val context: Context,
    private val config: CampaignLandingConfig,
    private val engage: Engage,
    private val callback: CampaignLandingCallback
) {

    @CampaignLandingScope
    fun context(): Context = context

    @CampaignLandingScope
    fun config(): CampaignLandingConfig = config

    @CampaignLandingScope
    fun engage(): Engage = engage

    @CampaignLandingScope
    fun callback(): CampaignLandingCallback = callback
}
