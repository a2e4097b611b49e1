/*
 * Hosts a WebView that loads a campaign landing page and shows a progress indicator from each
 * setUrl call until the supplied client calls its progressListener. At construction it inflates
 * the layout, sets the WebView to run JavaScript and skip caching, and hands page events to the
 * client. observeWebViewActions passes the client's reported actions to one callback.
 */
package com.ixrerex.android.campaignlanding.screens.web.mvp

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import com.ixrerex.android.campaignlanding.internal.lazyView
import com.ixrerex.android.engage.campaignlanding.R

@SuppressLint("ViewConstructor", "SetJavaScriptEnabled")
internal class DefaultCampaignWebView(context: Context, private val campaignWebViewClient: CampaignLandingWebViewClient) : FrameLayout(context), CampaignWebView {

    private val webView by lazyView<WebView>(R.id.campaign_landing_screen_webview)
    private val progressBar by lazyView<View>(R.id.campaign_landing_screen_progress)

    override fun getView() = this

    init {
        // The layout is inflated before webView or progressBar are touched, since both are looked
        // up by id inside it.
        inflate(context, R.layout.campaign_landing_screen, this)

        with(webView.settings) {
            this.javaScriptEnabled = true
            this.loadWithOverviewMode = true
            this.useWideViewPort = true
            // No cache is used, so each load fetches the page again.
            this.cacheMode = WebSettings.LOAD_NO_CACHE
            this.setAppCacheEnabled(false)
        }

        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = campaignWebViewClient
        // setUrl makes the bar visible again for the next load.
        campaignWebViewClient.progressListener = { progressBar.visibility = View.GONE }
    }

    override fun setUrl(url: String, headers: Map<String, String>) {
        progressBar.visibility = View.VISIBLE
        webView.loadUrl(url, headers)
    }

    override fun observeWebViewActions(callback: (WebViewAction) -> Unit) {
        // The client holds a single listener, so a later call replaces the earlier callback.
        campaignWebViewClient.actionListener = callback
    }
}
