/*
 * Wraps Android calls that only exist from certain API levels behind checks of SDK_INT, so callers
 * can use them on any level. Below the required level, each method either does nothing or falls
 * back to an older call.
 */
package com.ixrerex.droid.common.fix;

import android.os.Build;
import android.os.StrictMode;
import android.view.View;
import android.webkit.WebView;

import java.util.Map;

/**
 * A set of utility methods to avoid code duplicating to support previous android versions.
 */
public class DroidFix {

    /**
     * The three flags are read once when the class loads. Every method here branches only on them.
     */
    public static final boolean SDK8_AVAILABLE = Build.VERSION.SDK_INT >= 8;
    public static final boolean SDK9_AVAILABLE = Build.VERSION.SDK_INT >= 9;
    public static final boolean SDK10_AVAILABLE = Build.VERSION.SDK_INT >= 10;

    public static void disableOverScroll(View view) {
        if (SDK9_AVAILABLE) {
            view.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    public static void enableStrictMode() {
        if (SDK10_AVAILABLE) {
            // The policy applies to the calling thread only. Disk reads, disk writes and network
            // access on that thread are logged, not blocked.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectDiskReads()
                    .detectDiskWrites()
                    .detectNetwork()
                    .penaltyLog()
                    .build());
        }
    }

    public static void loadURLWithHeaders(WebView webView, String url, Map<String, String> headers) {
        // A null url returns before the WebView is touched.
        if (url == null) {
            return;
        }
        // Below level 8 the page still loads, but the headers map is ignored.
        if (SDK8_AVAILABLE) {
            webView.loadUrl(url, headers);
        } else {
            webView.loadUrl(url);
        }
    }
}
