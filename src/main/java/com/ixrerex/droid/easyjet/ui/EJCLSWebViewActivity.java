package com.ixrerex.droid.easyjet.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.ixrerex.droid.easyjet.MainApplication;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.gcm.EJNotificationBuilder;

import org.json.JSONException;

public class EJCLSWebViewActivity extends Activity {

    /**
     * Intent extra keys that callers use to pass the page URL, the campaign title, the
     * push-message bundle and a deep link.
     */
    public static final String URL_EXTRA = "cls_url";
    public static final String EXTRA_CAMPAIGN_MSG_TITLE = "cls_title";
    public static final String EXTRA_CAMPAIGN_MSG_BUNDLE = "msgBundle";
    public static final String EXTRA_CAMPAIGN_DEEPLINK = "campaignDeeplink";

    private static final String CLS_CATEGORY = "CampaignLandingScreen";
    private static final String CLS_SCREEN_OPTEN_ACTION = "Screen Opened";

    Bundle pushMsg;
    Context context;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cls_webview);
        pushMsg = getIntent().getBundleExtra(EXTRA_CAMPAIGN_MSG_BUNDLE);
        // Kept so the WebViewClient callback can hand this activity to the deep-link builder.
        context = this;

        WebView campaignWebView = (WebView) findViewById(R.id.campaign_webview);
        campaignWebView.setVerticalScrollBarEnabled(false);
        campaignWebView.setHorizontalScrollBarEnabled(false);

        campaignWebView.loadUrl(getIntent().getStringExtra(URL_EXTRA));
        campaignWebView.getSettings().setJavaScriptEnabled(true);
        campaignWebView.setInitialScale(getScale());
        campaignWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Consuming the long click suppresses the WebView's default long-press handling.
                return true;
            }
        });
        campaignWebView.setLongClickable(false);
        campaignWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every ACTION_MOVE keeps the page from scrolling, while down and up
                // events still pass through, so taps on links keep working.
                return event.getAction() == MotionEvent.ACTION_MOVE;
            }
        });
        campaignWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if(url != null && url.startsWith("http://")) {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }else if(url != null && url.startsWith("cls://")) {
                    if(url.contains("cancel")) {
                        finish();
                    }else {
                        try {
                            Intent intent = EJNotificationBuilder.getIntentForDeepLink(context, pushMsg);
                            if (intent != null) {
                                startActivity(intent);
                            }
                            // A JSONException skips this finish, so the screen stays open and only
                            // the stack trace is printed.
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                } else {
                    // Returning false lets the WebView load the URL itself.
                    return false;
                }
            }
        });

        fireLandingScreenOpenedGAEvent();
    }

    private void fireLandingScreenOpenedGAEvent() {
        Tracker t = ((MainApplication) getApplication()).getTracker();
        t.a(new HitBuilders.EventBuilder()
                .a(CLS_CATEGORY)
                .b(CLS_SCREEN_OPTEN_ACTION)
                .c(getIntent().getStringExtra(EXTRA_CAMPAIGN_MSG_TITLE))
                .a());
    }

    /**
     * Scales the page against a 1080-pixel-wide design and truncates the result to an integer
     * percent: 720 px gives 720/1080 = 0.667, then 66.7, then 66; 1080 gives 100; 1440 gives 133.
     */
    private int getScale(){
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        Double val = width/1080.0;
        val = val * 100d;
        return val.intValue();
    }
}
