/*
 * Turns WebView actions into CampaignLandingCallback calls and closes the activity. It also reads
 * the landing push back from the activity's intent. Once a CONFIRM, OTHER or CANCEL has been
 * handled, actionHandled blocks every later action. ERROR also finishes the screen and notifies
 * the callback, but it leaves the flag clear. Event reporting goes straight to Engage, with null
 * for its last two arguments.
 */
package com.ixrerex.android.campaignlanding.screens.web.mvp

import android.app.Activity
import com.ixrerex.android.campaignlanding.CampaignLandingCallback
import com.ixrerex.android.campaignlanding.CampaignLandingConfig
import com.ixrerex.android.campaignlanding.models.CampaignLandingPush
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.internal.reporting.model.ReportingEventCode
import com.ixrerex.android.engage.model.PushMessage

open class DefaultCampaignWebInteractor (
        private val activity: Activity,
        override val config: CampaignLandingConfig,
        private val callback: CampaignLandingCallback,
        private val engage: Engage
) : CampaignWebInteractor {

    /**
     * One-way latch: it is set after a confirm, secondary link or cancel, and nothing here resets
     * it.
     */
    private var actionHandled = false

    override fun reportEvent(reportingEventCode: ReportingEventCode, pushMessage: PushMessage) =
            engage.reportEvent(reportingEventCode, pushMessage, null, null)

    override fun onActionClicked(campaign: CampaignLandingPush, webViewAction: WebViewAction)
    {
        // Ignore further actions once a link or cancel has been handled
        if (actionHandled)
        {
            return
        }

        // Each branch finishes the activity first and then hands that same activity to the
        // callback.
        if (webViewAction is WebViewAction.CONFIRM)
        {
            finish()
            callback.onPrimaryLinkClicked(activity, campaign, webViewAction.content)
            actionHandled = true
        }
        else if (webViewAction is WebViewAction.OTHER)
        {
            finish()
            callback.onSecondaryLinkClicked(activity, campaign, webViewAction.content)
            actionHandled = true
        }
        else if (webViewAction is WebViewAction.ERROR)
        {
            // The flag stays false here, so repeated errors each reach the callback, and a later
            // confirm, link or cancel is still delivered.
            finish()
            callback.onErrorReceived(activity, campaign, webViewAction.content)
        }
        else if (webViewAction is WebViewAction.CANCEL)
        {
            finish()
            callback.onCancelClicked(activity)
            actionHandled = true
        }
    }

    /**
     * Unpacked from the intent again on every read. If the activity was started without a packed
     * campaign, this throws IllegalArgumentException.
     */
    override val landingPush: CampaignLandingPush
        get() =
            CampaignLandingPush.unpackFrom(activity.intent)
                    ?: throw IllegalArgumentException("param must be in the intent used to start CampaignLandingScreen activity!")

    override fun finish() = activity.finish()
}
