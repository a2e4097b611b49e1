/*
 * Builds a MediatorRestManager from three dependencies: an Android Context, a Retrofit.Builder and
 * an OkHttpClient. All three are resolved from their providers and passed to
 * NetworkModule.provideMediatorRestManager, and the result is null-checked before it is returned.
 * It sits at the end of this document's network chain: the converter feeds the Retrofit builder,
 * and the OkHttp builder produces the client that this factory consumes.
 */
package com.ixrerex.droid.easyjet.app.di;

import android.content.Context;

import com.ixrerex.droid.easyjet.data.remote.mediator.MediatorRestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMediatorRestManagerFactory
        implements Factory<MediatorRestManager> {
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    /**
     * This is a Retrofit.Builder, not a built Retrofit, so the module method can still adjust it,
     * for example by attaching the client below.
     */
    private final Provider<Retrofit.Builder> commonRetrofitProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvideMediatorRestManagerFactory(
            NetworkModule module,
            Provider<Context> contextProvider,
            Provider<Retrofit.Builder> commonRetrofitProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.commonRetrofitProvider = commonRetrofitProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public MediatorRestManager get() {
        // Providers are resolved left to right in argument order on each call, so a failure in an
        // earlier provider stops the later ones from being asked.
        return provideMediatorRestManager(
                module, contextProvider.get(), commonRetrofitProvider.get(), okHttpClientProvider.get());
    }

    public static NetworkModule_ProvideMediatorRestManagerFactory create(
            NetworkModule module,
            Provider<Context> contextProvider,
            Provider<Retrofit.Builder> commonRetrofitProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new NetworkModule_ProvideMediatorRestManagerFactory(
                module, contextProvider, commonRetrofitProvider, okHttpClientProvider);
    }

    /**
     * Shares the non-null rule of the instance path, so direct callers get the same
     * NullPointerException on a null module result.
     */
    public static MediatorRestManager provideMediatorRestManager(
            NetworkModule instance,
            Context context,
            Retrofit.Builder commonRetrofit,
            OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(
                instance.provideMediatorRestManager(context, commonRetrofit, okHttpClient),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
