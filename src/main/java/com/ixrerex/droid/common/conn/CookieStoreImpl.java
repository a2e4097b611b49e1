package com.ixrerex.droid.common.conn;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;

import java.util.List;

/**
 * The connection's cookie store, which can also drop the cookies of one name (a session cookie).
 */
public class CookieStoreImpl extends BasicCookieStore {

    public synchronized void removeCookies(String name) {
        List<Cookie> kept = getCookies();
        clear();
        for (Cookie cookie : kept) {
            if (!cookie.getName().equals(name)) {
                addCookie(cookie);
            }
        }
    }
}
