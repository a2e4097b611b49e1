package com.ixrerex.droid.easyjet.app

import android.content.Context
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import okhttp3.Request
import okhttp3.Response

class SessionHandler(val context: Context) {

    private var sessionCookieHandler: SessionCookieHandler = SessionCookieHandler()

    fun getSessionId(): String? {
        return sessionCookieHandler.getSessionId()
    }

    fun refreshSession(userService: EJUserService) {
        // The stored session is cleared before initSession starts a new one.
        clearSession()
        ConfigurationService.initSession(context, userService)
    }

    fun clearSession() {
        sessionCookieHandler.clearCookies()
    }

    fun clearCustomHeaders() {
        sessionCookieHandler.clearCookies()
    }

    /**
     * Cookies are stored, keyed by the request's host, only when the response sets JSESSIONID.
     */
    fun processCustomHeaders(original: Request, response: Response?) {
        val extractedCookies = HashMap<String, String>()
        response?.let {
            val newHeaders = it.headers("Set-Cookie")
            newHeaders?.let {
                if (it.size > 0) {
                    for (cookie in newHeaders) {
                        // The name is the text before the first "=" and the value is the text
                        // after it, up to the first ";". For example, "JSESSIONID=ab=c; Path=/"
                        // gives "JSESSIONID" and "ab=c".
                        // A repeated name keeps its last value.
                        val cookieName = cookie.substring(0, cookie.indexOf("="))
                        val cookieValue = cookie.substring(cookie.indexOf("=") + 1, cookie.length).substringBefore(";")
                        extractedCookies.put(cookieName, cookieValue)
                    }
                    if (extractedCookies.containsKey("JSESSIONID")) {
                        sessionCookieHandler.saveCookies(original.url.host, extractedCookies)
                    }
                }
            }
        }
    }

    fun setCookies(requestBuilder: Request.Builder, original: Request) {
        val cookies = sessionCookieHandler.getCookies(original.url.host)
        if (cookies != null && !cookies.isEmpty()) {
            val builder = StringBuilder()
            for ((key, value) in cookies) {
                builder.append(key)
                builder.append("=")
                builder.append(value)
                builder.append(";")
            }
            // Drops the trailing separator. For example, {a=1, b=2} gives "a=1;b=2".
            val lastChar = builder.lastIndexOf(";")
            builder.deleteCharAt(lastChar)
            val cookieHeader = builder.toString()
            requestBuilder.addHeader("Cookie", cookieHeader)

        }
    }
}
