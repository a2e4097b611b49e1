/*
 * Assembles an OkHttpClient.Builder from five inputs: a Context, the logging interceptor, a
 * language String, a Retrofit.Builder and an EJUserService. On each get() it resolves every
 * provider in constructor order and forwards the values to NetworkModule.provideOkHttpBuilder,
 * rejecting a null result. Its output is the input of NetworkModule_ProvideOkHttpClientFactory,
 * which turns the builder into the client, so settings the module applies here shape every client
 * built from it.
 */
package com.ixrerex.droid.easyjet.app.di;

import android.content.Context;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideOkHttpBuilderFactory
        implements Factory<OkHttpClient.Builder> {
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    /**
     * A plain String binding taken as the language argument; which String is bound is decided
     * where the graph is wired.
     */
    private final Provider<String> languageProvider;

    /**
     * Gives the module a Retrofit.Builder while it configures the HTTP builder, the same type that
     * NetworkModule_ProvideRetrofitBuilderFactory supplies.
     */
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    private final Provider<EJUserService> userServiceProvider;

    public NetworkModule_ProvideOkHttpBuilderFactory(
            NetworkModule module,
            Provider<Context> contextProvider,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
            Provider<String> languageProvider,
            Provider<Retrofit.Builder> retrofitBuilderProvider,
            Provider<EJUserService> userServiceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
        this.languageProvider = languageProvider;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public OkHttpClient.Builder get() {
        // All five providers are called on every request for a builder, so any provider that
        // creates new objects will do so each time this factory is used.
        return provideOkHttpBuilder(
                module,
                contextProvider.get(),
                httpLoggingInterceptorProvider.get(),
                languageProvider.get(),
                retrofitBuilderProvider.get(),
                userServiceProvider.get());
    }

    public static NetworkModule_ProvideOkHttpBuilderFactory create(
            NetworkModule module,
            Provider<Context> contextProvider,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
            Provider<String> languageProvider,
            Provider<Retrofit.Builder> retrofitBuilderProvider,
            Provider<EJUserService> userServiceProvider) {
        return new NetworkModule_ProvideOkHttpBuilderFactory(
                module,
                contextProvider,
                httpLoggingInterceptorProvider,
                languageProvider,
                retrofitBuilderProvider,
                userServiceProvider);
    }

    /**
     * Static path with the same argument order as the module method; swapping the order of these
     * parameters would silently feed the wrong values.
     */
    public static OkHttpClient.Builder provideOkHttpBuilder(
            NetworkModule instance,
            Context context,
            HttpLoggingInterceptor httpLoggingInterceptor,
            String language,
            Retrofit.Builder retrofitBuilder,
            EJUserService userService) {
        return Preconditions.checkNotNull(
                instance.provideOkHttpBuilder(
                        context, httpLoggingInterceptor, language, retrofitBuilder, userService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
