/*
 * Turns an OkHttpClient.Builder from its provider into an OkHttpClient through
 * NetworkModule.provideOkHttpClient, joining the builder factory to consumers such as the mediator
 * manager factory.
 */
package com.ixrerex.droid.easyjet.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    private final Provider<OkHttpClient.Builder> builderProvider;

    public NetworkModule_ProvideOkHttpClientFactory(
            NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public OkHttpClient get() {
        // A builder is fetched from its provider on each call, so repeated calls only share one
        // builder if the provider passed in is scoped.
        return provideOkHttpClient(module, builderProvider.get());
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(
            NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(module, builderProvider);
    }

    public static OkHttpClient provideOkHttpClient(NetworkModule instance, OkHttpClient.Builder builder) {
        return Preconditions.checkNotNull(
                instance.provideOkHttpClient(builder),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
