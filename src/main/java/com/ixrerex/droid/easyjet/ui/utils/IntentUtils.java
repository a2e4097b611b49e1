/*
 * Static helpers that turn URL strings into intents or open them. They validate a URL, map tel and
 * mailto links to dial and view intents, open links in a custom tab, in the system browser or
 * through a redirect request, and share plain text. None of them keep state.
 */
package com.ixrerex.droid.easyjet.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.ixrerex.droid.easyjet.data.remote.providers.ExternalLinkRedirectRequest;
import com.ixrerex.droid.easyjet.ui.base.CustomTabManager;

import java.net.MalformedURLException;
import java.net.URL;

import kotlin.Unit;

/**
 * Util class handling common functionality
 */
public final class IntentUtils {

    private final static String MAIL_INTENT_PREFIX = "mailto:";
    private final static String TEL_INTENT_PREFIX = "tel:";

    private IntentUtils() { }

    public static boolean isURLValid(String urlString) {
        try {
            new URL(urlString);
            // A string is valid only if it passes all three checks: java.net.URL parsing, URLUtil
            // and the WEB_URL pattern.
            return (URLUtil.isValidUrl(urlString)) && (Patterns.WEB_URL.matcher(urlString).matches());
        } catch (MalformedURLException e) {
            return false;
        }
    }

    public static Intent getWebViewIntentFromUrl(String url) {
        Intent intent = null;

        // A null url throws here, and any scheme other than tel or mailto returns null, so callers
        // must handle a null intent.
        if (url.startsWith(TEL_INTENT_PREFIX)) {
            // ACTION_DIAL opens the dialler with the number filled in but does not place the call.
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
        } else if (url.startsWith(MAIL_INTENT_PREFIX)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }

        return intent;
    }

    public static void openCustomTab(Context context, String url) {
        if (url != null) {
            CustomTabManager manager = new CustomTabManager(context);
            manager.openCustomTab(url);
        }
    }

    public static void openNativeBrowser(Context context, String url) {
        // startActivity throws ActivityNotFoundException if no app can handle the URI.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openCustomTabWithRedirect(Context context, String url) {
        new ExternalLinkRedirectRequest(context, url).execute(new Unit[0]);
    }

    public static void sharePlainText(Context context, String text) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        context.startActivity(sendIntent);
    }
}
