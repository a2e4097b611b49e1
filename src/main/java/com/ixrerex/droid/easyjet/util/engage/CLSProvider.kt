/*
 * Builds and starts a campaign landing screen whenever the injector asks for one, using a config
 * made from the CMS URL resource, tenant "ej" and the small notification icon. A single callback
 * object, shared by every screen this provider creates, handles each user action, and all four of
 * its handlers finish the hosting activity. The injected engage and context must be set before
 * get() runs or before any primary link click, since both read these lateinit fields.
 */
package com.ixrerex.droid.easyjet.util.engage

import android.app.Activity
import android.content.Context

import com.google.inject.Inject
import com.google.inject.Provider
import com.ixrerex.android.campaignlanding.CampaignLandingCallback
import com.ixrerex.android.campaignlanding.CampaignLandingConfig
import com.ixrerex.android.campaignlanding.CampaignLandingInjector
import com.ixrerex.android.campaignlanding.CampaignLandingScreen
import com.ixrerex.android.campaignlanding.DefaultCampaignLandingInjector
import com.ixrerex.android.campaignlanding.models.CampaignLandingPush
import com.ixrerex.android.engage.Engage
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.utils.IntentUtils

/**
 * CLS provider to handle Campaign Landing Screens
 */
class CLSProvider : Provider<CampaignLandingScreen> {

    @Inject
    lateinit var engage: Engage

    @Inject
    lateinit var context: Context

    private val callback = object : CampaignLandingCallback {
        override fun onPrimaryLinkClicked(activity: Activity, campaign: CampaignLandingPush, url: String) {
            //simulate deep link
            val pushObject = EJPushObject().apply {
                // Only the link ID from the push metadata is carried over, and the clicked url
                // argument is ignored, so navigation goes through the app's deep-link intent
                // instead.
                linkId = PushNotificationsUtil.getLinkId(campaign.pushMessage().metadata()).toString()
            }
            activity.startActivity(EJNotificationBuilder.getIntentForDeepLink(context, pushObject))
            // Finishing after starting the deep-link intent takes the landing activity off the
            // back stack.
            activity.finish()
        }

        override fun onSecondaryLinkClicked(activity: Activity, campaign: CampaignLandingPush, url: String) {
            // Unlike the primary link, the secondary link opens the given url directly in a custom
            // tab.
            IntentUtils.openCustomTab(activity, url)
            activity.finish()
        }

        override fun onCancelClicked(activity: Activity) {
            activity.finish()
        }

        override fun onErrorReceived(activity: Activity, campaign: CampaignLandingPush, error: String) {
            activity.finish()
        }
    }

    /**
     * Create and start the CLS screen
     */
    override fun get(): CampaignLandingScreen {
        val injector = createCLSInjector(createCLSConfig())
        // apply returns the screen itself after start(), so callers always receive a screen that
        // has already been started, and each call creates a new one.
        return CampaignLandingScreen.create(injector).apply { start() }
    }

    private fun createCLSInjector(config: CampaignLandingConfig): CampaignLandingInjector {
        return DefaultCampaignLandingInjector(context, config, callback, engage)
    }

    private fun createCLSConfig(): CampaignLandingConfig {
        return CampaignLandingConfig.builder()
                .cmsUrl(context.getString(R.string.cms_url))
                .tenantID("ej")
                .notificationIcon(R.drawable.ic_small_notification)
                .build()
    }
}
