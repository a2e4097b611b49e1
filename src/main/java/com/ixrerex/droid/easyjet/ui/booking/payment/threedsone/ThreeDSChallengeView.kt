/*
 * A WebView that runs a 3-D Secure 1 challenge and reports the outcome to a listener.
 * loadChallenge posts the MD, PaReq and TermUrl form to the redirector link. When a page whose URL
 * ends with the callback URL finishes loading, injected JavaScript passes that page's HTML through
 * JsInterface to the presenter. The presenter answers through showSuccess, showError or
 * showWebError, and each of these forwards to the listener. presenter and callback are lateinit,
 * so initialize and setCallback must run before loadChallenge or before any page event.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.threedsone

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixrerex.droid.easyjet.ui.booking.payment.confirmation.BookingConfirmationInteractor
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSOneModel
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDsChallengeAuthResult
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireBookingDetails
import com.ixrerex.droid.easyjet.util.Logger
import java.net.URLEncoder
import java.util.Locale.ROOT
import kotlin.text.Charsets.UTF_8

@SuppressLint("SetJavaScriptEnabled")
class ThreeDSChallengeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr), ThreeDSOneContract.View {
  private lateinit var presenter: ThreeDSOneContract.Presenter
  private lateinit var secureId: String
  private lateinit var callback: ThreeDSOneViewAuthorizationListener
  /**
   * authorized and finishing are set together on success so later page loads no longer inject the
   * script; only finishing can be cleared again.
   */
  private var authorized = false
  private var finishing = false
  /**
   * Stored in lower case by setCallbackUrl, so the URL checks below compare without regard to
   * case.
   */
  private var callbackUrl = ""

  private fun onHtmlReceived(html: String) {
    presenter.onHtmlReceived(html)
  }

  fun loadChallenge(challenge: ThreeDSOneModel) {
    secureId = challenge.secureId
    // Each value is URL-encoded as UTF-8 for an application/x-www-form-urlencoded body, e.g. a
    // space becomes "+".
    val formData = "MD=${URLEncoder.encode(challenge.md, UTF_8.name())}" +
      "&PaReq=${URLEncoder.encode(challenge.paReq, UTF_8.name())}" +
      "&TermUrl=${URLEncoder.encode(challenge.callbackUrl, UTF_8.name())}"
    // A blank callback URL could never be recognised as the return page, so nothing is posted and
    // a web error with code 0 goes to the listener.
    if (challenge.callbackUrl.isNotBlank()) {
      // Set before posting, so the very first page events can already be compared against it.
      setCallbackUrl("${challenge.callbackUrl}")
      postUrl(challenge.redirectorLink, formData.toByteArray())
    } else {
      showWebError(0, "callbackurl is blank", "")
    }
  }

  fun initialize(iteractor: BookingConfirmationInteractor) {
    presenter = ThreeDSOnePresenter(this, iteractor)

    settings.apply {
      javaScriptEnabled = true
      builtInZoomControls = false
      domStorageEnabled = true
      useWideViewPort = false
    }

    isFocusable = true
    isFocusableInTouchMode = true

    webChromeClient = ConsoleClient()
    addJavascriptInterface(JsInterface(), "threeDsJsInterface")
    webViewClient = object : WebViewClient() {
      override fun onPageFinished(view: WebView, url: String?) {
        // Once success has been reported, further finished pages are ignored so the HTML is not
        // sent to the presenter twice.
        if (authorized || finishing) return
        when {
          // Hands the callback page's HTML over to JsInterface
          isCallbackUrl(url) -> injectAuthorizationScript(view)
          else -> super.onPageFinished(view, url)
        }
      }

      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // Hides the view while the callback page loads, so the user never sees the raw return
        // page.
        if (isCallbackUrl(url)) {
          view?.visibility = View.GONE
        }
        super.onPageStarted(view, url, favicon)
      }

      override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        // Errors from pages under the callback URL (case-insensitive prefix) are not reported; all
        // other failures go to the listener.
        if (!failingUrl.startsWith(callbackUrl, ignoreCase = true)) {
          callback.onWebError(
            errorCode,
            description,
            failingUrl
          )
        }
      }

      // Case-insensitive suffix match, so a URL equal to the callback URL in different letter case
      // still matches. A null URL gives false.
      private fun isCallbackUrl(url: String?) = url?.lowercase(ROOT)?.endsWith(callbackUrl.lowercase(ROOT)) ?: false
    }
  }

  fun submitChallenge(threeDSChallenge: ThreeDSOneModel, carHireBookingDetails: CarHireBookingDetails?, paymentDetails: EJPaymentDetailsPO?) {
    presenter.submitThreeDs(threeDSChallenge, carHireBookingDetails, paymentDetails)
  }

  fun setCallback(callback: ThreeDSOneViewAuthorizationListener) {
    this@ThreeDSChallengeView.callback = callback
  }

  private fun injectAuthorizationScript(webView: WebView) {
    // Reads the innerHTML of the first html element and calls completeAuthorization through the
    // bridge registered as "threeDsJsInterface" in initialize.
    webView.loadUrl("javascript:window.threeDsJsInterface.completeAuthorization(document.getElementsByTagName('html')[0].innerHTML);")
  }

  private fun setCallbackUrl(url: String) {
    // ROOT locale keeps the lowercasing independent of the device language, e.g. "I" becomes "i"
    // even under Turkish rules.
    callbackUrl = "$url".lowercase(ROOT)
  }

  override fun showError(message: String?) {
    // A null message falls back to the generic client-cancel string.
    callback.onChallengeError(
      message ?: context.getString(R.string.error_sdk_client_cancel_message)
    )
  }

  override fun showSuccess(result: ThreeDsChallengeAuthResult) {
    // Both flags are raised before notifying the listener, so pages that finish afterwards do not
    // re-inject the script.
    authorized = true
    finishing = true
    // Stamps the result with the secureId saved by loadChallenge.
    result.secureId = secureId
    callback.onChallengeSuccess(result)
  }

  override fun showWebError(errorCode: Int, description: String, failingUrl: String) {
    callback.onWebError(errorCode, description, failingUrl)
  }

  override fun resetFinishing() {
    finishing = false
  }

  /**
   * Sends every JavaScript console message from the page to the app log.
   */
  class ConsoleClient : WebChromeClient() {
    override fun onConsoleMessage(message: ConsoleMessage?): Boolean {
      Logger.log("consoleOutput ${message?.message()}")
      return super.onConsoleMessage(message)
    }
  }

  inner class JsInterface {
    @JavascriptInterface
    fun completeAuthorization(html: String) = onHtmlReceived(html)
  }
}
