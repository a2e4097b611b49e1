/*
 * Provides an OkHttpClient built by the shared OkHttpModule.INSTANCE from an application Context
 * and a logging flag. Because the module is reached through that static instance, the factory
 * keeps no module reference, only the two providers. Each get() resolves both providers and asks
 * the module for a client again.
 */
package garnofen.core.di.providers;

import android.content.Context;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpModule_ProvidesCacheableOkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<Context> appContextProvider;
    private final Provider<Boolean> isLogRequestsAndResponsesProvider;

    public OkHttpModule_ProvidesCacheableOkHttpClientFactory(Provider<Context> appContextProvider, Provider<Boolean> isLogRequestsAndResponsesProvider) {
        this.appContextProvider = appContextProvider;
        this.isLogRequestsAndResponsesProvider = isLogRequestsAndResponsesProvider;
    }

    @Override
    public OkHttpClient get() {
        // The Boolean from its provider is unboxed to the boolean parameter, so a null flag throws
        // NullPointerException here.
        return providesCacheableOkHttpClient(appContextProvider.get(), isLogRequestsAndResponsesProvider.get());
    }

    public static OkHttpModule_ProvidesCacheableOkHttpClientFactory create(Provider<Context> appContextProvider, Provider<Boolean> isLogRequestsAndResponsesProvider) {
        return new OkHttpModule_ProvidesCacheableOkHttpClientFactory(appContextProvider, isLogRequestsAndResponsesProvider);
    }

    public static OkHttpClient providesCacheableOkHttpClient(Context appContext, boolean isLogRequestsAndResponses) {
        return (OkHttpClient) Preconditions.checkNotNullFromProvides(OkHttpModule.INSTANCE.providesCacheableOkHttpClient(appContext, isLogRequestsAndResponses));
    }
}
