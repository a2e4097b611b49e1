/*
 * Shows a web page in a BrowserView and takes every setting from Intent extras: the URL, the cache
 * and hardware-acceleration switches, whether screenshots are blocked, and whether a titled
 * toolbar is shown. onCreate applies the secure flag, inflates the layout, configures the browser,
 * and then either sets up or hides the app bar. The toolbar's navigation button and a back press
 * that the browser cannot use both finish the activity, returning result code 200 only when
 * enableOnCloseResult was set.
 */
package com.dalsalor.android.compasswidget.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ixrerex.droid.easyjet.R;
import com.google.android.material.appbar.AppBarLayout;
import com.dalsalor.android.compasswidget.view.BrowserView;


public class WebViewActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private BrowserView browserView;
    /**
     * Only setupToolbar sets this, so when the toolbar is hidden it stays false and neither exit
     * path sets a result.
     */
    private boolean closeResultEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Screenshots are disabled before the super.onCreate method call
        if (getIntent().getBooleanExtra("shouldDisableScreenshots", false)) {
            // FLAG_SECURE keeps the window's content out of screenshots and screen recordings.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        browserView = findViewById(R.id.browserView);
        toolbar = findViewById(R.id.toolbar);
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        // The toolbar must be the support action bar before setupToolbar calls
        // getSupportActionBar, or the title would not be applied.
        setSupportActionBar(toolbar);
        configureBrowser();

        if (getIntent().getBooleanExtra("showNavigationToolbar", false)) {
            appBarLayout.setVisibility(View.VISIBLE);
            setupToolbar(getIntent().getStringExtra("navigationTitle"));
        } else {
            appBarLayout.setVisibility(View.GONE);
        }
    }

    private void configureBrowser() {
        String url = getIntent().getStringExtra("url");
        // Both switches default to true when the extra is absent.
        boolean appCache = getIntent().getBooleanExtra("appCache", true);
        boolean hardwareAcceleration = getIntent().getBooleanExtra("hardwareAcceleration", true);
        browserView.setAppCacheEnabled(appCache);
        browserView.setHardwareAcceleration(hardwareAcceleration);
        browserView.loadUrl(url);
    }

    protected void setupToolbar(String title) {
        closeResultEnabled = getIntent().getBooleanExtra("enableOnCloseResult", false);
        toolbar.setNavigationOnClickListener(v -> {
            if (closeResultEnabled)
                setResult(200);

            finish();
        });
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first moves through the page history; the activity closes only when goBack reports
        // there is nothing left to go back to.
        if (!browserView.goBack()) {
            if (closeResultEnabled)
                setResult(200);

            super.onBackPressed();
        }
    }
}
