/*
 * Intercepts WebView navigation and page events and turns them into WebViewAction callbacks. A URL
 * with the campaign landing scheme and a cancel or confirm host becomes CANCEL or CONFIRM and is
 * consumed. Any other URL is reported as OTHER and left for the WebView to load. A finished page
 * triggers progressListener, and load errors become ERROR. While a listener is null, its events
 * are dropped.
 */
package com.ixrerex.android.campaignlanding.screens.web.mvp

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixrerex.android.engage.campaignlanding.R

class CampaignLandingWebViewClient(private val context: Context) : WebViewClient()
{
    var progressListener: (() -> Unit)? = null
    var actionListener: ((WebViewAction) -> Unit)? = null

    @SuppressLint("NewApi")
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?)
            : Boolean
    {
        // A null request or a null URL falls back to the default WebViewClient decision.
        val url = request?.url?.toString()
        return if (url != null)
            handleUrl(url)
        else
            super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // The cast picks the String overload of super, since a bare null would match both
        // overloads.
        return if (url != null) handleUrl(url) else super.shouldOverrideUrlLoading(view, null as String?)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        progressListener?.invoke()
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        // description is a CharSequence, so it is converted before being wrapped in ERROR.
        showError(error.description.toString())
    }

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        // From API M the request overload also runs, and its super call can reach this overload,
        // so the version check keeps a single error from being reported twice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) showError(description)
    }

    private fun showError(errorMessage: String) {
        actionListener?.invoke(WebViewAction.ERROR(errorMessage))
    }

    // Returns true when the URL is consumed by the campaign landing scheme
    private fun handleUrl(url: String): Boolean {
        val uri = Uri.parse(url)

        // A URL with the landing scheme but an unknown host also ends up here. It is reported as
        // OTHER and loaded normally.
        if (!isHandledUri(uri)) {
            actionListener?.invoke(WebViewAction.OTHER(uri.toString()))
            return false
        }

        return true
    }

    private fun isHandledUri(uri: Uri): Boolean {
        val scheme = getString(R.string.campaign_landing_scheme)
        // The match is exact string equality against the resource value, so any difference in case
        // counts as a different scheme.
        if (uri.scheme != scheme) {
            return false
        }

        // The authority also includes any user info or port, so a URL whose host is the confirm
        // value followed by ":80" matches neither branch.
        val host = uri.authority

        if (host == getString(R.string.campaign_landing_cancel_path))
        {
            actionListener?.invoke(WebViewAction.CANCEL(uri.toString()))
            return true
        }

        if (host == getString(R.string.campaign_landing_confirm_path))
        {
            actionListener?.invoke(WebViewAction.CONFIRM(uri.toString()))
            return true
        }

        return false
    }

    private fun getString(stringRes: Int): String = context.getString(stringRes)
}
