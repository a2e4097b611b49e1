/*
 * Exposes the Converter.Factory from NetworkModule.getGsonFactory, the same type that
 * NetworkModule_ProvideRetrofitBuilderFactory takes through its gsonFactoryProvider.
 */
package com.ixrerex.droid.easyjet.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class NetworkModule_GetGsonFactoryFactory implements Factory<Converter.Factory> {
    private final NetworkModule module;

    public NetworkModule_GetGsonFactoryFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Converter.Factory get() {
        return getGsonFactory(module);
    }

    public static NetworkModule_GetGsonFactoryFactory create(NetworkModule module) {
        return new NetworkModule_GetGsonFactoryFactory(module);
    }

    /**
     * Rejects a null module result with a NullPointerException rather than letting it reach a
     * Retrofit builder.
     */
    public static Converter.Factory getGsonFactory(NetworkModule instance) {
        return Preconditions.checkNotNull(
                instance.getGsonFactory(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
