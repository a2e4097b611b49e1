/*
 * Hosts a WebView whose URL, toolbar title, navigation icon, progress bar and toolbar visibility
 * all come from the arguments bundle that newInstance builds. onCreateView inflates the binding.
 * onViewCreated then reads the arguments and calls bind, which sets up the toolbar, installs a
 * WebViewClient and loads the URL. onDestroyView drops the binding. Page callbacks toggle the
 * progress bar, and any link whose host contains whatsapp.com goes to openBrowser instead of the
 * WebView. The toolbar button and the back press both close the fragment.
 */
package garnofen.core.ui.modules.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import garnofen.core.R
import garnofen.core.databinding.CtGenericWebViewBinding
import garnofen.core.ui.views.util.navButton
import garnofen.core.utils.extensions.closeFragment
import garnofen.core.utils.extensions.openBrowser
import garnofen.core.utils.onBackPressedHandler

class WebViewFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, which is why the WebView callbacks use _binding with safe calls.
     */
    private var _binding: CtGenericWebViewBinding? = null
    private val binding get() = _binding!!

    /**
     * The client captures showProgressBar. When it is false, the bar is never shown when a page
     * starts, but it is always hidden when a page finishes.
     */
    private fun setUpWebClient(showProgressBar: Boolean): WebViewClient {
        return object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                _binding?.webViewProgressBar?.isVisible = false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                _binding?.webViewProgressBar?.isVisible = showProgressBar
            }

            /**
             * Returning true stops the WebView from loading the request. For example, the host
             * api.whatsapp.com contains the substring, so its URL goes to openBrowser. A null
             * request, URL or host returns false, and the WebView loads the request itself.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                super.shouldOverrideUrlLoading(view, request)
                // WhatsApp links are handed to the external browser instead of the WebView
                if (request?.url?.host?.contains(WHATSAPP_SCHEME) == true) {
                    view?.context?.run { openBrowser(request.url.toString()) }
                    return true
                }
                return false
            }
        }
    }

    /**
     * A blank title leaves the toolbar's current title unchanged. JavaScript, script-opened
     * windows and DOM storage are all enabled before loadUrl, so the first page already has them.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun bind(
        url: String,
        toolbarTitle: String = "",
        showProgressBar: Boolean = true,
        showToolbar: Boolean = true,
        navIcon: Int = R.drawable.ct_close_black_24dp,
        callback: () -> Unit
    ) {
        with(binding) {
            webViewToolbar.isVisible = showToolbar
            webViewToolbar.navButton(navIcon) { callback() }

            if (!toolbarTitle.isNullOrBlank()) {
                webViewToolbar.title = toolbarTitle
            }

            webView.run {
                webViewClient = setUpWebClient(showProgressBar)
                with(settings) {
                    javaScriptEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true
                    domStorageEnabled = true
                }
                loadUrl(url)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CtGenericWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Each missing argument falls back on its own. With no bundle at all, the toolbar is hidden
     * and navIcon is 0. With a bundle, getBoolean returns false for an absent key.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = arguments?.getString(WEBVIEW_URL) ?: ""
        val toolbarTitle = arguments?.getString(WEBVIEW_TOOLBAR_TITLE) ?: ""
        val showProgressBar = arguments?.getBoolean(WEBVIEW_SHOW_PROGRESSBAR) ?: true
        val showToolbar = arguments?.getBoolean(WEBVIEW_SHOW_TOOLBAR) ?: false
        val navIcon = arguments?.getInt(WEBVIEW_TOOLBAR_NAV_ICON) ?: 0
        bind(url, toolbarTitle, showProgressBar, showToolbar, navIcon) {
            closeFragment()
        }
        requireActivity().onBackPressedHandler(this) {
            closeFragment()
        }
    }

    companion object {
        private const val WEBVIEW_URL = "webview_url"
        private const val WEBVIEW_TOOLBAR_TITLE = "webview_title"
        private const val WEBVIEW_TOOLBAR_NAV_ICON = "webview_toolbar_nav_icon"
        private const val WEBVIEW_SHOW_PROGRESSBAR = "webview_progress_bar"
        private const val WEBVIEW_SHOW_TOOLBAR = "webview_toolbar"
        /**
         * This value is matched as a substring of the URL host, not as a scheme.
         */
        private const val WHATSAPP_SCHEME = "whatsapp.com"

        /**
         * The options are stored in the arguments bundle rather than in fields, so the framework
         * keeps them when it recreates the fragment.
         */
        fun newInstance(
            url: String,
            toolbarTitle: String = "",
            progressBar: Boolean = true,
            showToolbar: Boolean = true,
            navIcon: Int = R.drawable.ct_close_black_24dp
        ) = WebViewFragment().apply {
            arguments = Bundle().apply {
                putString(WEBVIEW_URL, url)
                putString(WEBVIEW_TOOLBAR_TITLE, toolbarTitle)
                putInt(WEBVIEW_TOOLBAR_NAV_ICON, navIcon)
                putBoolean(WEBVIEW_SHOW_PROGRESSBAR, progressBar)
                putBoolean(WEBVIEW_SHOW_TOOLBAR, showToolbar)
            }
        }
    }
}
