/*
 * Base activity for screens whose WebView loads an HTTP request passed in the intent. populateView
 * configures the WebView supplied by the subclass, then loads the serialized request from the
 * "request" extra. The injected ConnectionHandler turns that request into a URL plus custom
 * headers. An inner WebViewClient shows a progress dialog while a page loads, copies cookies back
 * to the connection handler when a page finishes or fails, and sends URLs outside the endpoint to
 * an external viewer. The back key walks back through WebView history before leaving, and the
 * WebView is destroyed along with the activity.
 */
package com.ixrerex.droid.common.widget;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.inject.Inject;
import com.ixrerex.droid.common.Notifications;
import com.ixrerex.droid.common.Notifications.Style;
import com.ixrerex.droid.common.R;
import com.ixrerex.droid.common.conn.ConnectionHandler;
import com.ixrerex.droid.common.conn.ConnectionHandler.HttpReq;
import com.ixrerex.droid.common.fix.DroidFix;
import com.ixrerex.droid.common.ui.BaseActivity;
import com.ixrerex.droid.common.utils.StringUtils;

import java.lang.reflect.Field;

import roboguice.util.Ln;

/**
 * Activity hosting a WebView that loads requests with custom headers
 * 
 */
public abstract class AbstractWebViewActivity extends BaseActivity {

	@Inject
	ConnectionHandler connectionHandler;

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Teardown is skipped if the subclass returns no WebView.
		WebView webView = this.getWebView();
		if (webView != null) {
			// frees up native memory which is not garbage collected
			webView.freeMemory();
			webView.destroy();
		}
	}

	protected void populateView() {

		WebView webView = getWebView();
		// Setup runs before loading so the custom client and settings are in place for the first
		// page.
		setUpWebView(webView, this);
		loadRequestFromIntent();
	}

	protected void loadRequestFromIntent() {
		HttpReq request = (HttpReq) getIntent()
				.getSerializableExtra("request");
		loadRequest(request);
	}

	protected void loadRequest(HttpReq request) {
		// With no request extra, nothing is loaded.
		if (request == null) {
			return;
		}

		WebView webView = getWebView();

		if (webView != null) {
			// The connection handler builds the URL, and its custom headers are sent along with
			// the load through DroidFix.
			String url = connectionHandler.createURI(request, false);
			DroidFix.loadURLWithHeaders(webView, url,
					connectionHandler.getCustomHeaders());
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Check if the key event was the Back button and if there's history
		if ((keyCode == KeyEvent.KEYCODE_BACK) && getWebView().canGoBack()) {
			getWebView().goBack();
			return true;
		}
		// If it wasn't the Back key or there's no web page history, bubble up
		// to the default
		// system behavior (probably exit the activity)
		return super.onKeyDown(keyCode, event);
	}

	public void setUpWebView(WebView webView, Context context) {

		// Colour 0 is fully transparent, so whatever is behind the WebView shows through.
		webView.setBackgroundColor(0);

		// The trimmed endpoint URL becomes the prefix that shouldOverrideUrlLoading uses to keep
		// pages in-app or hand them out.
		webView.setWebViewClient(new CustomWebViewClient(context, StringUtils
				.trimOrEmpty(connectionHandler.getEndpointURL())));

		webView.setHorizontalScrollbarOverlay(true);
		webView.setVerticalScrollbarOverlay(true);

		webView.getSettings().setBuiltInZoomControls(false);
		webView.getSettings().setSupportZoom(false);

		// The value is a percentage, so pages start at 100 percent.
		webView.setInitialScale(100);
	}

	/**
	 * 
	 * @return The WebView instance attached to activity
	 */
	protected abstract WebView getWebView();

	public class CustomWebViewClient extends WebViewClient {

		Context context;

		String endpointUrl;
		private Dialog dialog;

		public CustomWebViewClient(Context context, String endpoint) {
			this.context = context;
			this.endpointUrl = endpoint;
		}

		public void onLoadResource(WebView view, String url) {
		}

		/**
		 * Dismiss failures are logged rather than thrown, and the reference is always cleared, so
		 * a repeated call does nothing.
		 */
		private synchronized void dismissDialog() {
			if (dialog != null) {
				try {
					dialog.dismiss();
				} catch (Exception e) { // NOSONAR
					Ln.e("Failed to dismiss webview dialogue", e);
				}
				dialog = null;
			}
		}

		private void showDialog() {
			// Ensure any dialog is closed before showing new one
			dismissDialog();

			// The dialog stays up until onPageFinished or onReceivedError dismisses it.
			dialog = ProgressDialog.show(context, null,
					getString(R.string.request));
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			dismissDialog();

			// Cookies are copied back after every finished page, and also after a failed one in
			// onReceivedError.
			connectionHandler.copyCookiesFromManager();

		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			showDialog();
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			dismissDialog();

			Notifications.show(description, Style.ERROR, true);

			connectionHandler.copyCookiesFromManager();

		}

		/**
		 * Forces the WebView's internal scale fields back to 1 through
		 * reflection whenever the scale changes.
		 */
		public void onScaleChanged(WebView view, float oldscale, float newscale) {
			Ln.i("scale changed from " + oldscale + " to " + newscale);
			// Any reflection failure, such as a field that does not exist on the running platform,
			// is logged and ignored.
			if (newscale != 1) {
				try {
					Field mActualScaleField = WebView.class
							.getDeclaredField("mActualScale");
					Field mInvActualScaleField = WebView.class
							.getDeclaredField("mInvActualScale");
					Field mDefaultScaleField = WebView.class
							.getDeclaredField("mDefaultScale");

					mActualScaleField.setAccessible(true);
					mInvActualScaleField.setAccessible(true);
					mDefaultScaleField.setAccessible(true);

					mActualScaleField.set(view, 1f);
					mInvActualScaleField.set(view, 1f);
					mDefaultScaleField.set(view, 1f);

				} catch (Exception e) {
					Ln.e(e);
				}
			}
		}

		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// With endpoint E, any URL not starting with E is opened by an ACTION_VIEW activity,
			// and returning true keeps it out of this WebView.
			if (!url.startsWith(endpointUrl)) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				context.startActivity(intent);
				return true;
			} else {
				view.loadUrl(url);
				return false;
			}

		}

	};

}
