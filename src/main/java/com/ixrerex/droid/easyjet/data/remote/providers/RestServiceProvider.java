package com.ixrerex.droid.easyjet.data.remote.providers;

import android.content.Context;
import android.net.Uri;

import com.google.gson.GsonBuilder;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.data.remote.ByteBufferGsonAdapter;
import com.ixrerex.droid.easyjet.data.remote.providers.interceptors.ClientAppInterceptor;
import com.ixrerex.droid.easyjet.data.utils.interceptors.DefaultRequestInterceptor;
import com.ixrerex.droid.easyjet.data.remote.providers.interceptors.TenantIdInterceptor;
import com.ixrerex.droid.easyjet.data.remote.providers.interceptors.UserAgentInterceptor;
import com.ixrerex.platform.common.client.impl.json.gson.DateTimeTypeConverter;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * A simple REST service provider that creates Retrofit REST service instances.
 * <p/>
 * Each call to {@link #getService(Class, okhttp3.Interceptor...)} builds a new OkHttp client with the
 * default request, client app, tenant id and user agent interceptors, certificate pinning when public key
 * hashes are configured, and any additional interceptors, and a GSON converter with the date-time and
 * {@link ByteBuffer} adapters.
 *
 * @see #getService(Class, okhttp3.Interceptor...)
 */
public abstract class RestServiceProvider {
    /**
     * 60 * 1000 = 60000 ms, which is one minute.
     */
    private static final int READ_TIMEOUT_MS = 60 * 1000;
    private static final int CONNECT_TIMEOUT_MS = 60 * 1000;

    /**
     * One instance, shared by every client this provider builds.
     */
    private final DefaultRequestInterceptor defaultRequestInterceptor;

    protected final Context context;

    /**
     * Constructor
     *
     * @param context Context.
     */
    RestServiceProvider(Context context) {
        this.context = context;
        defaultRequestInterceptor = new DefaultRequestInterceptor();
    }

    public <T> T getService(Class<T> clazz, okhttp3.Interceptor... interceptors) {
        // Builds a new OkHttp client and Retrofit instance on each call. Retrofit rejects a base
        // URL that has path segments but no trailing '/'. Converter factories are tried in order,
        // and Gson accepts every type, so Gson handles request and response bodies ahead of the
        // scalars factory.
        return new Retrofit.Builder()
                .baseUrl(getServiceEndpoint())
                .addConverterFactory(getGsonFactory())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(createOkClient(Arrays.asList(interceptors))).build().create(clazz);
    }


    /**
     * Pulls the correct service endpoint from the current configuration.
     *
     * @return Service endpoint.
     */
    protected abstract String getServiceEndpoint();

    /**
     * Creates an OkHttp client using the underlying request interceptor.
     *
     * @param additionalInterceptors A list of additional interceptors to be added to the client.
     * @return OkHttpClient
     */
    private OkHttpClient createOkClient(List<okhttp3.Interceptor> additionalInterceptors) {

        // logging is disabled
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At level NONE this interceptor passes requests through without logging anything.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Interceptors run in the order they are added: default request, logging, client app,
        // tenant id, user agent, then any extra interceptors.
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder().connectTimeout(CONNECT_TIMEOUT_MS,

                TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .addInterceptor(getRequestInterceptor())
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new ClientAppInterceptor(context))
                .addInterceptor(new TenantIdInterceptor(context))
                .addInterceptor(new UserAgentInterceptor(context, context.getString(R.string.app_name)));

        // An empty array leaves the client without certificate pinning.
        String[] publicKeyHashes = context.getResources().getStringArray(R.array.public_key_hashes);

        if (publicKeyHashes != null && publicKeyHashes.length > 0) {
            okHttpClient.certificatePinner(createCertificatePinner(context));
        }

        if (additionalInterceptors != null && !additionalInterceptors.isEmpty()) {
            for (okhttp3.Interceptor i : additionalInterceptors)
                okHttpClient.addInterceptor(i);
        }

        return okHttpClient.build();
    }

    private CertificatePinner createCertificatePinner(Context context) {
        CertificatePinner.Builder certificatePinner = new CertificatePinner.Builder();
        String baseUrlAddress = EndpointFactory.getEjsEndpoint(context);
        // Pins are registered only for the host of the base URL. Other hosts are not pinned.
        String domainName = Uri.parse(baseUrlAddress).getHost();
        String[] publicKeyHashes = context.getResources().getStringArray(R.array.public_key_hashes);
        for (String publicKeyHash : publicKeyHashes) {
            // All hashes are registered for the same host. OkHttp accepts a connection if any one
            // of them matches the certificate chain.
            certificatePinner.add(domainName, publicKeyHash);
        }
        return certificatePinner.build();
    }

    /**
     * Creates a GSON converter with the date-time and ByteBuffer type adapters.
     *
     * @return Converter.
     */
    private Converter.Factory getGsonFactory() {
        // DateTime and ByteBuffer fields are serialised through these adapters. Every other
        // type uses Gson's defaults.
        GsonBuilder gsonBuilder = new GsonBuilder().registerTypeAdapter(DateTime.class, new DateTimeTypeConverter());
        gsonBuilder.registerTypeAdapter(ByteBuffer.class, new ByteBufferGsonAdapter());
        return GsonConverterFactory.create(gsonBuilder.create());
    }

    private okhttp3.Interceptor getRequestInterceptor() {
        return defaultRequestInterceptor;
    }
}
