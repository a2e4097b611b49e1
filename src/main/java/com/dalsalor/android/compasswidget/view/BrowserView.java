/*
 * Wraps a WebView, a progress bar, an overlay, an error container and a pull-to-refresh layout,
 * all inflated from one layout, and switches between a loading, a content and an error state as
 * pages load. The WebViewClient set in setupWebView drives these states. onPageStarted clears an
 * error flag and shows the loading state, and the error callbacks set the flag only when the
 * failure is for the page's own URL. onPageFinished then shows the error view if the flag is set
 * and an error view exists, and the content otherwise. URLs that match configured regular
 * expressions go to a listener instead of being loaded, and SSL errors cancel the load and may
 * open a dialog. The remaining public methods forward settings to the WebView.
 */
package com.dalsalor.android.compasswidget.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixrerex.droid.easyjet.R;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


public class BrowserView extends FrameLayout implements SwipeRefreshLayout.OnChildScrollUpCallback {

    private final WebView webView;
    private final ProgressBar progressBar;
    private final View overlayView;

    private final ViewGroup errorContainer;

    private final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Null until setUrlMatchers runs, and then no URL is intercepted. It is always set together
     * with externalUrlListener.
     */
    private List<Pattern> urlMatchers;
    private OnExternalUrlListener externalUrlListener;

    public BrowserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrowserView(@NonNull Context context,
                       @Nullable AttributeSet attrs,
                       @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is inflated into this view, so the lookups below must follow it, and
        // setupWebView must follow them because its client uses those views.
        inflate(getContext(), R.layout.browser_webview, this);

        webView = findViewById(R.id.browserWebView);
        progressBar = findViewById(R.id.browserWebViewProgressBar);
        overlayView = findViewById(R.id.browserWebViewOverlay);
        errorContainer = findViewById(R.id.browserErrorView);
        swipeRefreshLayout = findViewById(R.id.browserViewSwipeToRefresh);
        // Lets canChildScrollUp decide whether a pull starts a refresh.
        swipeRefreshLayout.setOnChildScrollUpCallback(this);
        swipeRefreshLayout.setOnRefreshListener(this::reload);

        setupWebView();

        // Installs a default error view with a retry button. setErrorView can replace or remove
        // it.
        setErrorView(createErrorView());
    }

    /**
     * When this is false, onPageFinished shows the page content even after a failed load.
     */
    private boolean hasErrorView() {
        return errorContainer.getChildCount() > 0;
    }

    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // The progress bar is hidden by showContentState and showErrorState, and shown again by
        // showLoadingState.
        progressBar.setVisibility(View.VISIBLE);

        webView.setWebViewClient(new WebViewClient() {

            /**
             * This flag is used to determine in onPageFinished whether or not an error occured
             * during the page load.
             */
            private boolean errorReceived = false;

            @Override
            @TargetApi(23)
            public void onReceivedError(WebView view,
                                        WebResourceRequest request,
                                        WebResourceError error) {
                // Only a failure of the URL the view is showing counts, so a failed image or
                // script does not switch to the error state.
                if (request.getUrl().toString().equals(view.getUrl())) {
                    errorReceived = true;
                }
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                if (failingUrl.equals(view.getUrl())) {
                    errorReceived = true;
                }
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (errorReceived && hasErrorView()) {
                    showErrorState();
                } else {
                    showContentState();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Reset on every load so that an error from the previous page does not carry over.
                errorReceived = false;

                showLoadingState();
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (urlMatchers != null) {
                    for (Pattern stringPattern : urlMatchers) {
                        Matcher m = stringPattern.matcher(url);

                        if (m.matches()) {
                            externalUrlListener.onExternalUrl(url);
                            return true;
                        }
                    }
                }

                // False lets the WebView load the URL itself.
                return false;
            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host,
                                                  String realm) {
                // the request is neither answered nor cancelled
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                            WebResourceResponse errorResponse) {
                // An HTTP error status for the page itself, such as 404, also marks the load as
                // failed.
                if (request.getUrl().toString().equals(view.getUrl())) {
                    errorReceived = true;
                }
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling rejects the certificate, so the page does not load.
                handler.cancel();
                overlayView.setVisibility(GONE);

                Context context = getContext();

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                String message;
                // Only the primary error picks the first part of the message; the shared body text
                // is appended after it.
                switch (error.getPrimaryError()) {
                    case SslError.SSL_EXPIRED:
                        message = context.getString(R.string.webview_ssl_error_expired);
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = context.getString(R.string.webview_ssl_error_invalid);
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = context.getString(R.string.webview_ssl_error_mismatch);
                        break;
                    case SslError.SSL_UNTRUSTED:
                        message = context.getString(R.string.webview_ssl_error_untrusted);
                        break;
                    default:
                        message = "SSL Certificate error.";
                }

                message += context.getString(R.string.webview_ssl_error_body);

                Activity activity = findActivity(context);
                // A dialog needs a live Activity. With none reachable, or one that is finishing,
                // the load is still cancelled but no dialog appears.
                if (activity != null && !activity.isFinishing()) {
                    builder.setTitle(R.string.webview_ssl_error_title);
                    builder.setMessage(message);
                    builder.setNegativeButton(R.string.webview_ssl_error_view_cancel,
                            (dialog, which) -> showErrorState());
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
        });
    }

    /**
     * Unwraps ContextWrapper layers, such as a theme wrapper around an Activity, until it reaches
     * an Activity. Returns null when the chain ends in a context that is not a wrapper.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void openExternalUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No installed app handles this URL.
        }
    }

    private void onRetryClicked(View view) {
        reload();
    }

    /**
     * setRefreshing(false) stops the pull-to-refresh spinner. showLoadingState leaves the spinner
     * as it is.
     */
    private void showErrorState() {
        progressBar.setVisibility(GONE);
        overlayView.setVisibility(GONE);
        webView.setVisibility(GONE);
        errorContainer.setVisibility(VISIBLE);
        swipeRefreshLayout.setRefreshing(false);
    }

    private void showLoadingState() {
        progressBar.setVisibility(VISIBLE);
        overlayView.setVisibility(VISIBLE);
        webView.setVisibility(GONE);
        errorContainer.setVisibility(GONE);
    }

    private void showContentState() {
        progressBar.setVisibility(GONE);
        overlayView.setVisibility(GONE);
        webView.setVisibility(VISIBLE);
        errorContainer.setVisibility(GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    private View createErrorView() {
        ErrorView errorView = new ErrorView(getContext(), null);
        errorView.setText(getContext().getString(
                R.string.webbrowser_common_error_offiline_message));
        errorView.setButtonText(getContext().getString(
                R.string.webbrowser_common_error_offiline_button));
        // Retry reloads the current page, which runs the state cycle again through onPageStarted.
        errorView.getTryAgainButton().setOnClickListener(this::onRetryClicked);
        return errorView;
    }

    @Override
    public boolean canChildScrollUp(SwipeRefreshLayout parent, @Nullable View child) {
        // -1 asks whether the page can scroll up, so a pull starts a refresh only when the page is
        // at its top.
        return webView.canScrollVertically(-1);
    }

    public String getUrl() {
        return webView.getUrl();
    }

    public String getUserAgent() {
        return webView.getSettings().getUserAgentString();
    }

    /**
     * Returns false when there is no history, so the caller can handle the back press itself.
     */
    public boolean goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    public void reload() {
        webView.reload();
    }

    public void setAcceptThirdPartyCookies(boolean accept) {
        // CookieManager is a process-wide instance, but this setting is applied to this WebView
        // only.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, accept);
    }

    /**
     * Enabling also sets the cache path to the app's cache directory and the cache mode to
     * LOAD_DEFAULT. Disabling leaves the path and mode unchanged.
     */
    public void setAppCacheEnabled(boolean enableAppCache) {
        if (webView != null) {
            webView.getSettings().setAppCacheEnabled(enableAppCache);
        }

        if (webView != null && enableAppCache) {
            webView.getSettings().setAppCachePath(getContext().getCacheDir().getAbsolutePath());
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }
    }

    public void setBrowserViewListener(BrowserViewListener listener) {
    }

    /**
     * Replaces any earlier error view. Passing null leaves the container empty, so failed loads
     * then show the content state.
     */
    public void setErrorView(@Nullable View errorView) {
        errorContainer.removeAllViews();
        if (errorView != null) {
            errorContainer.addView(errorView);
        }
    }

    public void setExternalUrlMatchers(List<String> externalUrls) {
        // Matched URLs are opened in another app through an ACTION_VIEW intent.
        setUrlMatchers(externalUrls, this::openExternalUrl);
    }

    public void setHardwareAcceleration(boolean useHardwareAcceleration) {
        // Passing false leaves the current layer type unchanged.
        if (webView != null && useHardwareAcceleration) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    public void setJavaScriptEnabled(boolean javaScriptEnabled) {
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(javaScriptEnabled);
        }
    }

    @TargetApi(21)
    public void setMixedContentMode(boolean enabled) {
        // Passing false leaves the current mixed content mode unchanged.
        if (enabled) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    public void setSwipeToRefreshEnabled(boolean swipeToRefreshEnabled) {
        // When disabled, the layout ignores pulls.
        swipeRefreshLayout.setEnabled(swipeToRefreshEnabled);
    }

    /**
     * set patterns matching URLs that are passed to the listener instead of being loaded
     *
     * @param patternMatchers list of regular expressions to be matched
     * @param listener        onExternalUrl listener
     */
    public void setUrlMatchers(List<String> patternMatchers, OnExternalUrlListener listener) {
        // Replaces both the listener and every earlier pattern. A null list leaves the pattern
        // list empty, so nothing is intercepted. An invalid expression makes Pattern.compile throw
        // partway through the loop.
        externalUrlListener = listener;
        urlMatchers = new ArrayList<>();
        if (patternMatchers != null) {

            for (String pattern : patternMatchers) {
                urlMatchers.add(Pattern.compile(pattern));
            }
        }
    }

    public void setUserAgent(String userAgent) {
        webView.getSettings().setUserAgentString(userAgent);
    }

    public interface OnExternalUrlListener {
        void onExternalUrl(String url);
    }

    public abstract static class BrowserViewListener {
    }
}
