/*
 * Builds the landing screen's object graph around one activity. A themed Context is derived from
 * the screen theme attribute and feeds the view. The web view client is shared between the view
 * and its owner. The presenter wires that view to an interactor, which combines the activity with
 * config, callback and Engage. Each provider is marked with CampaignWebScope.
 */
package com.ixrerex.android.campaignlanding.screens.web

import android.content.Context
import android.view.ContextThemeWrapper
import com.ixrerex.android.campaignlanding.CampaignLandingCallback
import com.ixrerex.android.campaignlanding.CampaignLandingConfig
import com.ixrerex.android.campaignlanding.internal.themeForAttr
import com.ixrerex.android.campaignlanding.screens.web.mvp.CampaignLandingWebViewClient
import com.ixrerex.android.campaignlanding.screens.web.mvp.CampaignWebInteractor
import com.ixrerex.android.campaignlanding.screens.web.mvp.CampaignWebPresenter
import com.ixrerex.android.campaignlanding.screens.web.mvp.CampaignWebView
import com.ixrerex.android.campaignlanding.screens.web.mvp.DefaultCampaignWebInteractor
import com.ixrerex.android.campaignlanding.screens.web.mvp.DefaultCampaignWebPresenter
import com.ixrerex.android.campaignlanding.screens.web.mvp.DefaultCampaignWebView
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.campaignlanding.R

open class CampaignWebModule (private val activity: CampaignWebActivity) {

    /**
     * Wraps the activity so that views inflated from this Context pick up the landing theme
     * resolved by theme().
     */
    @CampaignWebScope
    @ThemedContext
    fun themedContext(@ThemeID theme: Int): Context = ContextThemeWrapper(activity, theme)

    /**
     * The theme is resolved from the activity's theme through the campaignLandingScreenTheme
     * attribute, and becomes the ThemeID value.
     */
    @CampaignWebScope
    @ThemeID
    fun theme(): Int = activity.themeForAttr(R.attr.campaignLandingScreenTheme)

    /**
     * The view receives the themed Context plus the client, so navigation events from its WebView
     * reach that client.
     */
    @CampaignWebScope
    fun view(@ThemedContext context: Context, webViewClient: CampaignLandingWebViewClient): CampaignWebView =
            DefaultCampaignWebView(context, webViewClient)

    /**
     * Uses the plain activity Context, which the client needs only to read its scheme and host
     * strings.
     */
    @CampaignWebScope
    fun webViewClient(): CampaignLandingWebViewClient = CampaignLandingWebViewClient(activity)

    @CampaignWebScope
    fun presenter(view: CampaignWebView, interactor: CampaignWebInteractor): CampaignWebPresenter =
            DefaultCampaignWebPresenter(view, interactor)

    /**
     * Passes the activity so the interactor can finish it, read its intent, and hand it to the
     * callbacks.
     */
    @CampaignWebScope
    fun model(config: CampaignLandingConfig, callback: CampaignLandingCallback, engage: Engage): CampaignWebInteractor =
            DefaultCampaignWebInteractor(activity, config, callback, engage)
}
