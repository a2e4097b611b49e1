/*
 * Produces a Retrofit.Builder by passing the Converter.Factory from its provider to
 * NetworkModule.provideRetrofitBuilder. The same builder type then feeds both the OkHttp builder
 * factory and the mediator manager factory.
 */
package com.ixrerex.droid.easyjet.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
    private final NetworkModule module;

    private final Provider<Converter.Factory> gsonFactoryProvider;

    public NetworkModule_ProvideRetrofitBuilderFactory(
            NetworkModule module, Provider<Converter.Factory> gsonFactoryProvider) {
        this.module = module;
        this.gsonFactoryProvider = gsonFactoryProvider;
    }

    @Override
    public Retrofit.Builder get() {
        // The converter is resolved first; if the Gson factory provider fails, no builder is
        // created and nothing further down the chain can be built.
        return provideRetrofitBuilder(module, gsonFactoryProvider.get());
    }

    public static NetworkModule_ProvideRetrofitBuilderFactory create(
            NetworkModule module, Provider<Converter.Factory> gsonFactoryProvider) {
        return new NetworkModule_ProvideRetrofitBuilderFactory(module, gsonFactoryProvider);
    }

    public static Retrofit.Builder provideRetrofitBuilder(
            NetworkModule instance, Converter.Factory gsonFactory) {
        return Preconditions.checkNotNull(
                instance.provideRetrofitBuilder(gsonFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
