/*
 * Builds typed REST service clients whose base URL comes from a string resource id that each
 * subclass supplies. Every getService call assembles a fresh JSON converter with DateTime support
 * and a fresh HTTP client, so callers should keep the returned service rather than call again per
 * request. Each client gets the one request interceptor created with the provider, fixed timeouts,
 * a logging interceptor and, when the client_ssl_pinning boolean resource is true, certificate
 * pins.
 */
package com.ixrerex.droid.easyjet.network.providers;

import android.content.Context;
import android.net.Uri;

import json.GsonConfigBuilder;

import http.CertificatePinner;
import http.CertificatePinnerBuilder;
import http.HttpClient;
import http.HttpClientBuilder;
import http.Interceptor;

import datetime.DateTime;

import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.network.interceptors.DefaultRequestInterceptor;
import com.ixrerex.platform.common.client.impl.json.gson.DateTimeTypeConverter;

import rest.ConverterFactory;
import rest.RetrofitBuilder;

import converter.GsonConverterFactory;

import logging.LogLevel;
import logging.LoggingInterceptor;

import java.util.concurrent.TimeUnit;

public abstract class RestServiceProvider {

    public static final String TAG = "REST";

    /**
     * 60 * 1000 = 60000; the builder receives these with TimeUnit.MILLISECONDS, so changing that
     * unit would change what the numbers mean.
     */
    private static final int READ_TIMEOUT_MS = 60 * 1000; //60 sec
    private static final int CONNECT_TIMEOUT_MS = 30 * 1000; //30 sec

    /**
     * Used on every client build to resolve the endpoint string, the pinning flag, the endpoint
     * host and the public key array.
     */
    private final Context context;
    private final DefaultRequestInterceptor defaultRequestInterceptor;

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    RestServiceProvider(Context context) {
        this.context = context;
        defaultRequestInterceptor = new DefaultRequestInterceptor();
    }

    /**
     * @param serviceClass Interface of task to build a REST client
     * @param <T> service type
     * @return built REST client
     */
    public <T> T getService(Class<T> serviceClass) {
        return new RetrofitBuilder()
                .baseUrl(context.getString(getServiceEndpoint()))
                .converterFactory(getGsonFactory())
                .client(createOkClient())
                .build()
                .create(serviceClass);
    }

    /**
     * @return GsonConverterFactory with date time support
     */
    private ConverterFactory getGsonFactory() {
        // Registers DateTimeTypeConverter for DateTime, so any DateTime field in a body is
        // converted by it instead of by default reflection.
        GsonConfigBuilder gsonBuilder = new GsonConfigBuilder().registerTypeAdapter(DateTime.class, new DateTimeTypeConverter());
        return GsonConverterFactory.create(gsonBuilder.create());
    }

    /**
     * @return OkClient
     */
    private HttpClient createOkClient() {
        LoggingInterceptor logging = new LoggingInterceptor();
        logging.setLevel(LogLevel.NONE);

        HttpClientBuilder builder = new HttpClientBuilder()
                .connectTimeout(CONNECT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .addInterceptor(getRequestInterceptor())
                .addInterceptor(logging);

        if (context.getResources().getBoolean(R.bool.client_ssl_pinning)) {
            builder.certificatePinner(createCertificatePinner(context));
        }

        return builder.build();
    }

    /**
     * @param context class for access to application resources
     * @return Certificate Pinner
     */
    private CertificatePinner createCertificatePinner(Context context) {
        CertificatePinnerBuilder builder = new CertificatePinnerBuilder();

        // The host always comes from ejr_endpoint, whatever getServiceEndpoint returns, so pins
        // are registered only for that host.
        Uri ajBaseUri = Uri.parse(context.getString(R.string.ejr_endpoint));
        String hostName = ajBaseUri.getHost();

        String[] publicKeys = context.getResources().getStringArray(R.array.certificate_public_key);
        // Every key in certificate_public_key is added for the same host; an empty array adds no
        // pins.
        for (String publicKey : publicKeys) {
            builder.add(hostName, publicKey);
        }

        return builder.build();
    }

    /**
     * An Interceptor is a viable place to enhance the headers of a client.
     *
     * @return OkClient Interceptor.
     */
    private Interceptor getRequestInterceptor() {
        return defaultRequestInterceptor;
    }

    /**
     * @return id of service endpoint
     */
    protected abstract int getServiceEndpoint();
}
