/*
 * Provides the receiver-scope parser and the Gson it decodes with. The Gson registers the
 * gson-jodatime converters plus the campaign-landing type adapter factory. The parser is built
 * from that Gson and the configuration passed in.
 */
package com.ixrerex.android.campaignlanding.internal.receiver

import com.fatboyindustrial.gsonjodatime.Converters
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ixrerex.android.campaignlanding.CampaignLandingConfig
import com.ixrerex.android.campaignlanding.models.CampaignLandingScreenAdapterFactory

class ReceiverModule {

    @CampaignReceiverScope
    fun parser(config: CampaignLandingConfig, gson: Gson): CampaignLandingParser = DefaultCampaignLandingParser(
        config,
        gson
    )

    @CampaignReceiverScope
    fun gson(): Gson {
        val builder = GsonBuilder()
        Converters.registerAll(builder)
        return builder
            .registerTypeAdapterFactory(CampaignLandingScreenAdapterFactory.create())
            .create()
    }
}
