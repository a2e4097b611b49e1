/*
 * Provides an OkHttpClient from OkHttpModule.INSTANCE using only a logging flag, with no Context,
 * so it holds a single provider and no module instance; each get() reads the flag again and
 * requests a new client from the module.
 */
package garnofen.core.di.providers;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<Boolean> isLogRequestsAndResponsesProvider;

    public OkHttpModule_ProvidesOkHttpClientFactory(Provider<Boolean> isLogRequestsAndResponsesProvider) {
        this.isLogRequestsAndResponsesProvider = isLogRequestsAndResponsesProvider;
    }

    @Override
    public OkHttpClient get() {
        // A null Boolean from the provider fails on unboxing before the module is called.
        return providesOkHttpClient(isLogRequestsAndResponsesProvider.get());
    }

    public static OkHttpModule_ProvidesOkHttpClientFactory create(Provider<Boolean> isLogRequestsAndResponsesProvider) {
        return new OkHttpModule_ProvidesOkHttpClientFactory(isLogRequestsAndResponsesProvider);
    }

    public static OkHttpClient providesOkHttpClient(boolean isLogRequestsAndResponses) {
        return (OkHttpClient) Preconditions.checkNotNullFromProvides(OkHttpModule.INSTANCE.providesOkHttpClient(isLogRequestsAndResponses));
    }
}
