/*
 * Builds the library's Dagger graph in two levels. createCampaignComponent wraps the four
 * constructor values in a CampaignLandingModule for the top-level component.
 * injectCampaignWebActivity builds a web component on that parent, adds a module for the given
 * activity, and injects the activity. A parent component must already exist before the second
 * method can be called. The class is open, so a subclass can override either step.
 */
package com.ixrerex.android.campaignlanding

import android.content.Context

import com.ixrerex.android.campaignlanding.internal.builder.CampaignLandingComponent
import com.ixrerex.android.campaignlanding.internal.builder.CampaignLandingModule
import com.ixrerex.android.campaignlanding.internal.builder.DaggerCampaignLandingComponent
import com.ixrerex.android.campaignlanding.screens.web.CampaignWebActivity
import com.ixrerex.android.campaignlanding.screens.web.CampaignWebModule
import com.ixrerex.android.campaignlanding.screens.web.DaggerCampaignWebComponent
import com.ixrerex.android.engage.Engage

/**
 *
 * Default injector that builds the library's Dagger components.
 * A custom implementation of [CampaignLandingInjector] can instead be passed to the
 * create method in [CampaignLandingScreen]
 */
open class DefaultCampaignLandingInjector(private val context: Context,private val config : CampaignLandingConfig,private val callback: CampaignLandingCallback,private val engage : Engage) : CampaignLandingInjector {

    override fun createCampaignComponent(): CampaignLandingComponent {
        return DaggerCampaignLandingComponent.builder()
                .campaignLandingModule(CampaignLandingModule(context,config,engage,callback)).build()
    }

    override fun injectCampaignWebActivity(campaignLandingComponent: CampaignLandingComponent,campaignWebActivity : CampaignWebActivity) {
        // A new web component is built on every call and used once to inject the activity. It is
        // not kept afterwards.
        DaggerCampaignWebComponent.builder().campaignLandingComponent(campaignLandingComponent)
                .campaignWebModule(CampaignWebModule(campaignWebActivity)).build().inject(campaignWebActivity)
    }
}
