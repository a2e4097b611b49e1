/*
 * Hosts the campaign landing web screen. In onCreate it injects the presenter and view through the
 * shared CampaignLandingScreen injector, sets the view's root as the content, and then starts the
 * presenter. onDestroy is forwarded to the presenter. The companion builds the launch Intent and
 * packs the campaign into it so the screen can read it back later.
 */
package com.ixrerex.android.campaignlanding.screens.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixrerex.android.campaignlanding.CampaignLandingScreen
import com.ixrerex.android.campaignlanding.models.CampaignLandingPush
import com.ixrerex.android.campaignlanding.screens.web.mvp.CampaignWebPresenter
import com.ixrerex.android.campaignlanding.screens.web.mvp.CampaignWebView
import javax.inject.Inject

class CampaignWebActivity: Activity() {

    @Inject lateinit var presenter: CampaignWebPresenter
    @Inject lateinit var view: CampaignWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = CampaignLandingScreen.get().component
        CampaignLandingScreen.get().injector
                .injectCampaignWebActivity(component, this)

        setContentView(view.getView())

        presenter.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }


    companion object {

        @JvmStatic
        @JvmOverloads
        fun getCampaignLandingScreenIntent(context: Context,
                                           campaign: CampaignLandingPush,
                                           intentBlock: Intent.() -> Unit = {}): Intent {
            val intent = Intent(context, CampaignWebActivity::class.java)
            CampaignLandingPush.packInto(intent, campaign)
            // The caller's block runs after the campaign is packed, so it can add flags or extras,
            // or overwrite them.
            intentBlock(intent)
            return intent
        }
    }
}
