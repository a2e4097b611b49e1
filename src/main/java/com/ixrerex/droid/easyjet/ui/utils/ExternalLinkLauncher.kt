package com.ixrerex.droid.easyjet.ui.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns

/**
 * Opens a web link outside the app, in the browser or the app that handles it.
 */
object ExternalLinkLauncher {

    @JvmStatic
    fun isValidUrl(url: String?): Boolean = url != null && Patterns.WEB_URL.matcher(url).matches()

    @JvmStatic
    fun createIntent(url: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    /**
     * Does nothing without a context or with a blank url. From a context that is not an activity
     * the browser starts in a task of its own.
     */
    @JvmStatic
    fun openUrl(context: Context?, url: String?) {
        if (context == null || url.isNullOrBlank()) return
        val intent = createIntent(url)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
