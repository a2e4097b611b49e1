/*
 * Inflates a toolbar and a WebView into one frame. The toolbar becomes the hosting activity's
 * action bar with an up arrow, and the WebView is set to run JavaScript and fit pages to its
 * width. The presenter calls setupView to load a URL and listens to upButtonObs for up-arrow
 * clicks.
 */
package com.ixrerex.android.engage.web

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ixrerex.android.engage.ui.R
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import io.reactivex.Observable

@SuppressLint("SetJavaScriptEnabled")
class InnerWebView(context: Context) : FrameLayout(context) {

    val toolbar: Toolbar
    val webView: WebView

    init {
        View.inflate(getContext(), R.layout.activity_inner_web, this)
        toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        webView = findViewById<WebView>(R.id.webView)!!

        // The context must be an AppCompatActivity, or this cast throws ClassCastException.
        val activity = context as AppCompatActivity
        activity.setSupportActionBar(toolbar)

        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        // Gives the toolbar's first child a fixed id
        toolbar.getChildAt(0).id = R.id.navigation_toolbar

        webView.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }

        webView.webChromeClient = WebChromeClient()
        // A plain WebViewClient keeps followed links loading inside this WebView.
        webView.webViewClient = WebViewClient()
    }

    fun setupView(url: String) {
        webView.loadUrl(url)
    }

    fun upButtonObs(): Observable<Unit> {
        return toolbar.navigationClicks()
    }

}
