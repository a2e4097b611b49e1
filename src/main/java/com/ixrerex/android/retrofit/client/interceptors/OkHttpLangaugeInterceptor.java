package com.ixrerex.android.retrofit.client.interceptors;

import com.ixrerex.android.retrofit.client.util.LocaleUtils;

import hg.ab_2;
import hg.ad_2;
import hg.u_2;

import java.io.IOException;
import java.util.Locale;

/**
 * Sets Accept-Language only when the caller has not set it. The default locale is read on every
 * request, so a locale change applies to later calls.
 */
public class OkHttpLangaugeInterceptor implements u_2 {

    public static final String LOCALE_HEADER = "Accept-Language";

    @Override
    public ad_2 intercept(a_2 chain) throws IOException {
        ab_2 request = chain.a();

        String language = request.a(LOCALE_HEADER);

        if (language == null) {
            ab_2.a_2 newRequest = chain.a().b();

            newRequest.b(LOCALE_HEADER, LocaleUtils.toLanguageTag(Locale.getDefault()));

            return chain.a(newRequest.a());
        }
        return chain.a(request);
    }

}
