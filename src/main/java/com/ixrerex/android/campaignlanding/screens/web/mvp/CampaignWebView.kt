/*
 * Contract for the landing screen UI: its root view, the WebView action stream, and URL loading
 * with headers.
 */
package com.ixrerex.android.campaignlanding.screens.web.mvp

import android.view.View

interface CampaignWebView {
    fun getView(): View
    fun observeWebViewActions(callback: (WebViewAction) -> Unit)
    fun setUrl(url: String, headers: Map<String, String>)
}
