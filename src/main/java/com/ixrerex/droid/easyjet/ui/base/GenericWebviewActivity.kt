/*
 * Shows a web page in an in-app WebView under a toolbar title; the companion's loadContent helpers
 * pack title, URL, a force-close flag and optional cookies into intent extras. onCreate builds the
 * toolbar, assigns and configures the web view and its client, then loads intent cookies and the
 * URL. Each link followed inside the page passes through shouldOverrideUrlLoading, which restores
 * cookies saved in SharedPreferences for that URL, keeps whitelisted hosts in the view and sends
 * other links out. onPause saves the current page's cookies keyed by URL, and onDestroy tracks a
 * close event if a holiday link was followed.
 */
package com.ixrerex.droid.easyjet.ui.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.Cookie
import com.ixrerex.droid.easyjet.data.model.cms.holiday.HomeScreenHolidayBaseUrlKeyWord
import com.ixrerex.droid.easyjet.databinding.GenericWebviewActivityBinding
import com.ixrerex.droid.easyjet.ui.utils.EasyJetCookieManagerUtil
import com.ixrerex.droid.easyjet.ui.utils.ExternalLinkLauncher
import com.ixrerex.droid.easyjet.util.Logger
import analytics.CloseWebViewCtaEvent
import javax.inject.Inject
import kotlin.jvm.JvmField
import ok.AccessibilityUtils
import com.ixrerex.droid.easyjet.util.extension.normalizeString
import com.ixrerex.cmsandroid.Cms

class GenericWebviewActivity : EasyjetBaseActivity() {
    private val cookieManager = CookieManager.getInstance()
    private var easyJetCookieManagerUtil: EasyJetCookieManagerUtil? = null
    /**
     * When true, back closes the screen even if the web view has history; read from the intent in
     * loadContent.
     */
    private var forcedCloseWhenBackButtonPressed = false
    /**
     * Set only when a holiday base URL is followed and tracked in onDestroy; a later match
     * overwrites an earlier one, so only the last is sent.
     */
    private var closeWebViewCtaEvent: CloseWebViewCtaEvent? = null

    private lateinit var mContentWebView: WebView
    private lateinit var binding: GenericWebviewActivityBinding

    @Inject
    @JvmField
    var sharedPreferences: SharedPreferences? = null
    /**
     * Called before loadUrl so cookies passed in the intent are present on the first request.
     */
    private fun checkAndLoadCookies() {
        if (intent.hasExtra(COOKIES_EXTRA)) {
            cookieManager.setAcceptCookie(true)
            @Suppress("UNCHECKED_CAST")
            val cookies: ArrayList<Cookie>? = intent.getSerializableExtra(COOKIES_EXTRA) as ArrayList<Cookie>?
            easyJetCookieManagerUtil?.loadCookies(cookieManager, cookies)
        }
    }
    /**
     * The stored value is the cookie string written by onPause, so splitting on ";" gives one
     * name=value pair per setCookie call; "a=1; b=2" yields "a=1" and " b=2". Trailing empty
     * pieces from a final ";" are dropped. The lookup key is the exact URL string.
     */
    private fun checkAndLoadCookiesFromPrefs(url: String){
        if (sharedPreferences!=null && sharedPreferences!!.contains(url)) {
            sharedPreferences?.getString(url, "")
                ?.split(";")
                ?.dropLastWhile { it.isEmpty() }?.toTypedArray()?.let {
                    for (cookie: String in it) {
                        cookieManager.setCookie(url, cookie)
                    }
                }
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        mContentWebView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            domStorageEnabled = true
        }



        // Returning false lets the web view load the URL itself; true means the app handled or
        // dropped it.
        val webClient = object : WebViewClient() {

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val whiteListResources = resources.getStringArray(R.array.url_whitelist)
                val urlObject: Uri? = Uri.parse(url)
                // Runs before the whitelist check, so cookies are set even for URLs that are then
                // opened externally.
                checkAndLoadCookiesFromPrefs(url)

                if (containsHolidaysBaseUrlByLanguageKey(url)) {
                    val baseUrl = "https://${Uri.parse(url).host}"
                    createCloseWebViewEvent(url.replace(baseUrl, "", true))
                }

                if (urlObject == null) {
                    return true
                }

                // URLs without a host, such as mailto: or tel:, go to an external app when an
                // intent can be built and are never loaded in the view.
                if (urlObject.host == null) {
                    ExternalLinkLauncher.createIntent(url)
                        ?.let { startActivity(it) }
                    return true
                }

                // Whitelisted hosts stay in the web view; anything else is opened externally
                for (whiteListedUrl in whiteListResources) {
                    if (isWhiteListedHost(urlObject.host.normalizeString().orEmpty(), whiteListedUrl)) {
                        return false
                    }
                }

                // A host that matched no whitelist entry is opened outside the app and this screen
                // closes.
                ExternalLinkLauncher.openUrl(this@GenericWebviewActivity, url)
                finish()
                return true
            }
        }
        mContentWebView.webViewClient = webClient
    }

    /**
     * Matches the exact host or any subdomain of it: "example.com" accepts "example.com" and
     * "m.example.com" but not "badexample.com", because the suffix checked is ".example.com".
     * Empty entries match nothing.
     */
    private fun isWhiteListedHost(host: String, whiteListedUrl: String): Boolean {
        if (whiteListedUrl.isEmpty()) return false
        if (host == whiteListedUrl) return true
        val suffix = if (whiteListedUrl.startsWith(".")) whiteListedUrl else ".$whiteListedUrl"
        return host.endsWith(suffix)
    }

    /**
     * True when the URL contains the string form of any CMS key; false for a null URL or an empty
     * key list.
     */
    private fun containsHolidaysBaseUrlByLanguageKey(url: String?): Boolean {
        return Cms.getInstance()
            .get(HomeScreenHolidayBaseUrlKeyWord::class.java).urlKeys.any { key ->
                url != null && url.contains(key.toString())
        }
    }

    private fun createCloseWebViewEvent(urlLink: String?) {
        urlLink?.let {
            // The link is cut to its first 100 characters for the analytics event.
            closeWebViewCtaEvent = CloseWebViewCtaEvent(urlLink = urlLink.take(n = 100),)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccessibilityUtils.configure(this)
        binding = GenericWebviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolBar()
        easyJetCookieManagerUtil = EasyJetCookieManagerUtil()
        // mContentWebView is lateinit, so it must be assigned before configureWebView and
        // loadContent use it.
        mContentWebView = binding.contentWebview
        mContentWebView.apply {
            settings.builtInZoomControls = true
        }
        configureWebView()
        loadContent()
    }


    private fun loadContent() {
        checkAndLoadCookies()
        val url = intent.getStringExtra(URL_EXTRA)
        forcedCloseWhenBackButtonPressed = intent.getBooleanExtra(FORCE_CLOSE_EXTRA, false)
        // If normalizeString returns null, the URL falls back to an empty string via orEmpty.
        mContentWebView.loadUrl(url.normalizeString().orEmpty())
    }

    private fun setupToolBar() {
        binding.mainToolbar.apply {
            this.setNavigationContentDescription(this@GenericWebviewActivity.getString(R.string.accessibility_back_button_web_view))
            setNavigationIcon(R.drawable.action_bar_back_arrow)
            setNavigationOnClickListener {
                onBackPressed()
            }
            title = ""
            val typeface: Typeface =
                Typeface.createFromAsset(assets, "fonts/ej_rounded_header.ttf")
            // The title comes from the intent extra; the non-null assertion fails if the toolbar
            // layout has no toolbar_title view.
            findViewById<TextView>(R.id.toolbar_title)!!.text =
                intent.getStringExtra(TITLE_EXTRA)
            findViewById<TextView>(R.id.toolbar_title)!!.typeface = typeface
        }
    }

    override fun onBackPressed() {
        // Goes back through page history unless force close is set; with no history, or force
        // close on, the activity handles back normally.
        if (mContentWebView.canGoBack() && !forcedCloseWhenBackButtonPressed) {
            mContentWebView.goBack()
        } else
            super.onBackPressed()
    }

    companion object {
        private const val TITLE_EXTRA = "title"
        private const val URL_EXTRA = "url"
        private const val FORCE_CLOSE_EXTRA = "forceClose"
        private const val COOKIES_EXTRA = "cookies"

        @JvmStatic
        fun loadContent(context: Context?, title: String, url: String?) {
            loadContent(
                context = context,
                title = title,
                url = url,
                cookies = null,
                forcedCloseWhenBackButtonPressed = false,
            )
        }

        @JvmStatic
        fun loadContent(
            context: Context,
            title: String,
            url: String?,
            forcedCloseWhenBackButtonPressed: Boolean
        ) {
            loadContent(
                context = context,
                title = title,
                url = url,
                cookies = null,
                forcedCloseWhenBackButtonPressed = forcedCloseWhenBackButtonPressed,
            )
        }

        @SuppressLint("CheckResult")
        fun goToDisruptionManager(context: Context, url: String?) {
            // Resolves to the three-argument overload, so no cookies are passed and force close is
            // off.
            loadContent(
                context = context,
                title = context.getString(R.string.external_link_disruptionportal),
                url = url,
            )
        }

        internal fun loadContent(
            context: Context?,
            title: String,
            url: String?,
            cookies: ArrayList<Cookie>?,
            forcedCloseWhenBackButtonPressed: Boolean,
        ) {
            Intent(context, GenericWebviewActivity::class.java).let {
                it.putExtra(TITLE_EXTRA, title)
                it.putExtra(URL_EXTRA, url)
                it.putExtra(FORCE_CLOSE_EXTRA, forcedCloseWhenBackButtonPressed)
                // NEW_TASK allows starting from a non-Activity context such as an application
                // context.
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                // The cookies extra is added only when non-null, so checkAndLoadCookies skips
                // loading otherwise.
                if (cookies != null) it.putExtra(
                    COOKIES_EXTRA,
                    cookies
                )

                context?.startActivity(
                    it
                )
            }
        }
    }

    override fun onDestroy() {
        // The event is tracked once, when the screen is destroyed, not at the moment the link is
        // followed.
        closeWebViewCtaEvent?.let {
            ejAnalyticsManager.track(it)
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Null if the web view has not loaded a page.
        val url = mContentWebView.url
        try {
            val cookieManager = CookieManager.getInstance()
            // Cookies are stored under the page URL, the same key checkAndLoadCookiesFromPrefs
            // looks up; apply writes asynchronously, and any exception is logged rather than
            // rethrown.
            if (cookieManager?.getCookie(url) != null && sharedPreferences != null) {
                sharedPreferences?.edit()?.apply {
                    putString(url, cookieManager.getCookie(url))
                    apply()
                }
            }
        } catch (ex: Exception) {
            Logger.logException(ex)
        }
    }

}
