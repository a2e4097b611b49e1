/*
 * OkHttp interceptor that rewrites each outgoing request with a language header and session
 * cookies, then lets the session handler read the response.
 */
package com.ixrerex.droid.easyjet.data.utils.interceptors;

import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.app.SessionHandler;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;
import java.util.Locale;

/**
 * Interceptor for all Rest requests.
 * Adds the Accept Language header.
 */

public class DefaultRequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder newRequest = request.newBuilder();
        // Uses the device default locale's language code, e.g. "en" for en_GB; header() replaces
        // any Accept-Language already on the request.
        String language = Locale.getDefault().getLanguage();

        newRequest.header("Accept-Language", language);

        // Set the cookie
        SessionHandler sessionHandler = new SessionHandler(MainApplication.getApplicationInstance());
        // A new SessionHandler is created for every intercepted request, and it receives both the
        // builder and the original request.
        sessionHandler.setCookies(newRequest, request);

        // Commit the request
        Response response = chain.proceed(newRequest.build());

        // Read the response
        sessionHandler.processCustomHeaders(request, response);

        return response;
    }
}
