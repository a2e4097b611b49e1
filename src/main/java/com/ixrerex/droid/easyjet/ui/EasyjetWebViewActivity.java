/*
 * Shows the HttpReq passed in the intent extra "request" in this screen's web view, under an
 * action bar with up navigation. When the injected request handler reports that a config check is
 * needed, the page loads only after that config request succeeds, and only if the view is still
 * alive. onDestroy stops loading and clears the view reference, so late callbacks skip the load.
 */
package com.ixrerex.droid.easyjet.ui;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.inject.Inject;
import com.markupartist.android.widget.ActionBar;
import com.ixrerex.common.api.TAppConfig;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.droid.common.conn.ConnectionHandler.HttpReq;
import com.ixrerex.droid.common.conn.ServerAwareRequestHandler;
import com.ixrerex.droid.common.widget.AbstractWebViewActivity;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.util.EJUtils;

import roboguice.inject.InjectView;

public class EasyjetWebViewActivity extends AbstractWebViewActivity {

	@InjectView(R.id.web_view)
	private WebView webView;

    @InjectView(R.id.action_bar)
    private ActionBar actionBar;

	@Inject
	ServerAwareRequestHandler requestHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_activity);

        // actionBar is dereferenced without a check, so webview_activity must contain
        // R.id.action_bar.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeLogo(EJUtils.getHomeIntentAction(this,false));

        populateView();

		// Sets the initial zoom to 250 percent.
		getWebView().setInitialScale(250);
	}

	@Override
	protected void loadRequestFromIntent() {
		// Throws ClassCastException if the "request" extra is not an HttpReq; a missing extra
		// yields null.
		final HttpReq intent = (HttpReq) getIntent().getSerializableExtra("request");
		// When this returns true, the config is fetched first and the page loads only from
		// onSuccess.
		if (requestHandler.isConfigCheckRequired()) {
			requestHandler.sendConfigRequest(new AsyncCallbackAdapter<TAppConfig>() {
				@Override
				public void onSuccess(TAppConfig result) {
					// webView is null once onDestroy has run, so a config reply that arrives later
					// loads nothing.
					if (webView != null) {
						loadRequest(intent);
					}
				}
			});
		} else {
			loadRequest(intent);
		}
	}

	@Override
	protected WebView getWebView() {
		return webView;
	}

	@Override
	public void setUpWebView(WebView webView, Context context) {
		super.setUpWebView(webView, context);
		webView.getSettings().setDefaultFontSize(20);
	}

	@Override
	protected void onDestroy() {
		// Stops any load in progress; the null then marks the view as gone for the pending config
		// callback.
		webView.stopLoading();
		webView = null;
		super.onDestroy();
	}
}
