/*
 * Shows a PayPal page in a WebView and reports the outcome through the Fragment Result API. The
 * host creates it with newInstance and calls loadUrl once the view exists. The WebView client then
 * watches navigation: a request whose host contains the ct-android marker posts the full URL under
 * PAYPAL_RESULT for PAYPAL_REQUEST_CODE and closes the fragment. A URL containing action=cancel
 * closes it without a result. The binding exists only between onCreateView and onDestroyView, so
 * calls outside that window that touch the view do nothing.
 */
package garnofen.core.ui.modules.payment.options.paypal

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import garnofen.core.R
import garnofen.core.databinding.CtGenericWebViewBinding
import garnofen.core.ui.views.util.ToolbarExt
import garnofen.core.utils.onBackPressedHandler
import garnofen.core.utils.extensions.closeFragment

class PayPalFragment : Fragment() {

    private var _binding: CtGenericWebViewBinding? = null
    /**
     * Nullable getter, so WebView callbacks or a late loadUrl that arrive after onDestroyView fall
     * through safe calls and become no-ops.
     */
    private val binding
        get() = _binding

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        // Back press closes through the shared extension, here passing false, while the toolbar
        // close button uses its default argument.
        requireActivity().onBackPressedHandler(this) { closeFragment(false) }

        binding?.apply {
            // The spinner starts visible before any page loads; the client callbacks below then
            // set it for each URL.
            webViewProgressBar.visibility = View.VISIBLE

            webViewToolbar.apply {
                title = getString(R.string.payment_options_paypal_title)
                ToolbarExt.navButton(
                    toolbar = this, navIcon = R.drawable.ct_close_black_24dp, onNavClick = { closeFragment() }
                )
                visibility = View.VISIBLE
            }

            webView.apply {
                webViewClient = setUpWebClient()
                settings.apply {
                    // Script execution, script-opened windows and DOM storage are enabled for the
                    // loaded page; the JavaScript lint warning is suppressed on this method.
                    javaScriptEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true
                    domStorageEnabled = true
                }
            }
        }
    }

    private fun sendResult(result: String) {
        setFragmentResult(PAYPAL_REQUEST_CODE, bundleOf(PAYPAL_RESULT to result))
    }

    private fun setUpWebClient(): WebViewClient =
        object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Only URLs containing the ct-android marker keep the spinner visible, and every
                // other page hides it; a null url becomes the text "null", which also hides it.
                binding?.webViewProgressBar?.visibility =
                    if (url.toString().contains(CT_ANDROID)) View.VISIBLE else View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding?.webViewProgressBar?.visibility =
                    if (url.toString().contains(CT_ANDROID)) View.VISIBLE else View.GONE
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return when {
                    // The host check runs first, so a marker host that also carries action=cancel
                    // is still sent as a result; returning true stops the WebView from loading the
                    // URL itself.
                    request?.url?.host?.contains(CT_ANDROID, ignoreCase = true) == true -> {
                        sendResult(request.url.toString())
                        closeFragment()
                        true
                    }
                    // Cancel is matched anywhere in the full URL, ignoring case, and closes
                    // without sending any result.
                    request?.url?.toString()?.contains(ACTION_CANCEL, ignoreCase = true) == true -> {
                        closeFragment()
                        true
                    }
                    else -> {
                        // Any other URL loads normally inside the WebView.
                        false
                    }
                }
            }
        }

    fun loadUrl(url: String?) {
        // A null or blank URL closes the fragment at once, while a non-blank URL given before the
        // view exists is ignored because binding is null.
        if (url.isNullOrBlank()) {
            closeFragment()
        } else {
            binding?.webView?.loadUrl(url)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = CtGenericWebViewBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from keeping a reference to the destroyed
        // view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    companion object {
        private const val CT_ANDROID = "ct-android"
        const val PAYPAL_REQUEST_CODE = "456"
        const val PAYPAL_RESULT = "webview_result"
        private const val ACTION_CANCEL = "action=cancel"

        fun newInstance() = PayPalFragment()
    }
}
