package com.ixrerex.droid.easyjet.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Opens a web page in the browser's custom tab (over the app, with the browser's own toolbar): an
 * ACTION_VIEW intent carrying the custom tabs session extra, as the custom tabs protocol asks; a
 * browser without custom tabs opens the page as usual.
 */
class CustomTabManager(private val context: Context) {

    fun openCustomTab(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            putExtras(Bundle().apply { putBinder(EXTRA_SESSION, null) })
            if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    private companion object {
        const val EXTRA_SESSION = "android.support.customtabs.extra.SESSION"
    }
}
