/*
 * Clears and loads WebView cookies, using the flush API from Lollipop MR1 onward and
 * CookieSyncManager on older versions. loadCookies first sets the anj cookie on the first cookie's
 * domain, then writes every cookie as HttpOnly and syncs after each write.
 */
package com.ixrerex.droid.easyjet.ui.utils;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.ixrerex.droid.easyjet.data.model.Cookie;

import java.util.List;

public class EasyJetCookieManagerUtil {

    public void clearCookies(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            // On these versions CookieSyncManager.createInstance must run before
            // CookieSyncManager.getInstance, which syncCookies also relies on.
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();

            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();

            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    public void loadCookies(CookieManager cookieManager, List<Cookie> cookies) {
        cookieManager.setAcceptCookie(true);

        // An empty list throws IndexOutOfBoundsException here, before any cookie is set.
        String cookieBaseDomain = cookies.get(0).getDomain();

        overrideAnjCookieValueForEmpty(cookieManager, cookieBaseDomain);

        for (Cookie cookie : cookies) {
            final String cookieName = cookie.getName();
            final String cookieValue = cookie.getValue();
            final String domain = cookie.getDomain();
            final String HTTP_ONLY_FLAG = "HttpOnly";

            // A cookie named a with value b on domain d becomes "a=b; Domain=d; HttpOnly".
            String cookieString = String.format("%s=%s; Domain=%s; %s", cookieName, cookieValue, domain, HTTP_ONLY_FLAG);
            cookieManager.setCookie(cookie.getDomain(), cookieString);
            syncCookies(cookieManager);
        }
    }

    private void overrideAnjCookieValueForEmpty(CookieManager cookieManager, String cookieBaseDomain) {
        String anjCookieValue = "''"; //Note the empty string is being wrapped by single quotes
        String cookieString = String.format("anj=%s", anjCookieValue);
        cookieManager.setCookie(cookieBaseDomain, cookieString);
    }

    private void syncCookies(CookieManager cookieManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }

}
