/*
 * Clears or fills the shared WebView cookie store, using the flush-based CookieManager calls from
 * API 22 and CookieSyncManager before that. loadCookies first overwrites the anj cookie on the
 * first cookie's domain, then writes each Cookie as an HttpOnly cookie string for its own domain.
 */
package com.ixrerex.droid.easyjet.util;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.ixrerex.droid.easyjet.data.model.Cookie;

import java.util.ArrayList;

public class EasyJetCookieManagerUtil {

    public void clearCookies(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // removeAllCookies runs asynchronously, and a null callback means no completion
            // notice; flush then writes the store to storage.
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    public void loadCookies(CookieManager cookieManager, ArrayList<Cookie> cookies) {
        cookieManager.setAcceptCookie(true);
        // The list must hold at least one cookie, because get(0) supplies the domain for the anj
        // overwrite before the loop runs.
        overrideAnjCookieValueForEmpty(cookieManager, cookies.get(0).getDomain());
        for (Cookie cookie : cookies) {
            // For example name sid, value abc and domain d give "sid=abc; Domain=d; HttpOnly".
            String cookieString = String.format("%s=%s; Domain=%s; %s",
                    cookie.getName(), cookie.getValue(), cookie.getDomain(), "HttpOnly");
            cookieManager.setCookie(cookie.getDomain(), cookieString);
            // Syncs after every cookie rather than once at the end.
            syncCookies(cookieManager);
        }
    }

    private void overrideAnjCookieValueForEmpty(CookieManager cookieManager, String domain) {
        String keyAnj = "anj";
        String emptyValue = "''";

        // The value is the literal two single-quote characters, and it replaces any earlier anj
        // value for that domain.
        String cookieToRemove = keyAnj + "=" + emptyValue;
        cookieManager.setCookie(domain, cookieToRemove);
    }

    private void syncCookies(CookieManager cookieManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }
}
