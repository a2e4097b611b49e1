/*
 * Supplies the HttpLoggingInterceptor from NetworkModule.httpLoggingInterceptor, the type that
 * NetworkModule_ProvideOkHttpBuilderFactory takes as its logging dependency.
 */
package com.ixrerex.droid.easyjet.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_HttpLoggingInterceptorFactory
        implements Factory<HttpLoggingInterceptor> {
    private final NetworkModule module;

    public NetworkModule_HttpLoggingInterceptorFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return httpLoggingInterceptor(module);
    }

    public static NetworkModule_HttpLoggingInterceptorFactory create(NetworkModule module) {
        return new NetworkModule_HttpLoggingInterceptorFactory(module);
    }

    /**
     * A null result from the module throws a NullPointerException here, before any client builder
     * receives it.
     */
    public static HttpLoggingInterceptor httpLoggingInterceptor(NetworkModule instance) {
        return Preconditions.checkNotNull(
                instance.httpLoggingInterceptor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
