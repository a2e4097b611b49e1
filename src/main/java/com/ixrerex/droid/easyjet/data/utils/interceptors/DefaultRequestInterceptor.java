package com.ixrerex.droid.easyjet.data.utils.interceptors;

import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.app.SessionHandler;

import hp.ab_2;
import hp.ad_2;
import hp.u_2;

import java.io.IOException;
import java.util.Locale;

/**
 * Interceptor for all Rest requests.
 * Adds the Accept Language header.
 */

public class DefaultRequestInterceptor implements u_2 {

    @Override
    public ad_2 intercept(u_2.a_2 chain) throws IOException {
        // Cookies are applied before the request is built and sent. Custom headers are handled
        // only after the response returns, together with the original request.
        ab_2 request = chain.a();
        ab_2.a_2 newRequest = request.e();
        // Only the language part of the default locale is sent, for example "en" for en_GB. It can
        // be empty if the locale has no language.
        String language = Locale.getDefault().getLanguage();

        newRequest.a("Accept-Language", language);

        // Set the cookie
        SessionHandler sessionHandler = new SessionHandler(MainApplication.getApplicationInstance());
        sessionHandler.setCookies(newRequest, request);

        // Commit the request
        ad_2 response = chain.a(newRequest.a());

        // Read the response
        sessionHandler.processCustomHeaders(request, response);

        return response;
    }
}
