/*
 * Rewrites each outgoing request with added headers before passing it down the chain. It always
 * sets the default locale's language code, such as "en" for en_GB, and adds a session cookie when
 * one exists.
 */
package com.ixrerex.droid.easyjet.network.interceptors;

import android.text.TextUtils;

import http.Chain;
import http.Interceptor;
import http.Request;
import http.RequestBuilder;
import http.Response;

import com.ixrerex.droid.easyjet.MainApplication;

import java.io.IOException;
import java.util.Locale;

public class DefaultRequestInterceptor implements Interceptor {

    private static final String JSESSIONID = "JSESSIONID";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        RequestBuilder requestBuilder = original.newBuilder();
        requestBuilder.header("Accept-Language", Locale.getDefault().getLanguage());

        String sessionId = MainApplication.getApplicationInstance().getSessionId();
        // isEmpty covers both null and "", so with no session id no Cookie is added; with id abc
        // the header reads JSESSIONID=abc.
        if (!TextUtils.isEmpty(sessionId)) {
            requestBuilder.header("Cookie", JSESSIONID + "=" + sessionId);
        }

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
