/*
 * Closed set of actions a campaign page can report, each carrying a content string, so a when over
 * it needs no else branch.
 */
package com.ixrerex.android.campaignlanding.screens.web.mvp

sealed class WebViewAction(val content: String) {
    class CONFIRM(content: String) : WebViewAction(content)

    class CANCEL(content: String) : WebViewAction(content)

    class OTHER(content: String) : WebViewAction(content)

    class ERROR(content: String) : WebViewAction(content)
}
