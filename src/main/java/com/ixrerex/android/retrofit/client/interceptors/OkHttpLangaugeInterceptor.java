/*
 * OkHttp interceptor that sets Accept-Language to a tag made from the default locale when the
 * request has no such header; a header set by the caller wins.
 */
package com.ixrerex.android.retrofit.client.interceptors;

import com.ixrerex.android.retrofit.client.util.LocaleUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Locale;

public class OkHttpLangaugeInterceptor implements Interceptor {

    public static final String LOCALE_HEADER = "Accept-Language";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String language = request.header(LOCALE_HEADER);

        if (language == null) {
            Request.Builder newRequest = chain.request().newBuilder();

            // The default locale is read on each request, so a locale change applies to the next
            // call without rebuilding the client.
            newRequest.header(LOCALE_HEADER, LocaleUtils.toLanguageTag(Locale.getDefault()));

            return chain.proceed(newRequest.build());
        }
        return chain.proceed(request);
    }

}
