/*
 * Supplies the Retrofit that RetrofitModule builds for the terms-and-conditions URL, from an
 * OkHttpClient, a TermsAndConditionsUrl and a Gson. get() pulls the three values from their
 * providers in argument order and forwards them to the static providesTCRetrofit, which calls the
 * module and rejects a null result. This class does not choose which Gson binding feeds
 * gsonProvider; whoever calls create decides that.
 */
package garnofen.core.di.providers.api;

import garnofen.core.network.TermsAndConditionsUrl;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesTCRetrofitFactory implements Factory<Retrofit> {
    private final RetrofitModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<TermsAndConditionsUrl> termsAndConditionsUrlProvider;
    private final Provider<Gson> gsonProvider;

    public RetrofitModule_ProvidesTCRetrofitFactory(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<TermsAndConditionsUrl> termsAndConditionsUrlProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.termsAndConditionsUrlProvider = termsAndConditionsUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Keeps no result, so every call resolves the providers again and asks the module for another
     * Retrofit.
     */
    @Override
    public Retrofit get() {
        return providesTCRetrofit(module, this.okHttpClientProvider.get(), this.termsAndConditionsUrlProvider.get(), this.gsonProvider.get());
    }

    public static RetrofitModule_ProvidesTCRetrofitFactory create(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<TermsAndConditionsUrl> termsAndConditionsUrlProvider, Provider<Gson> gsonProvider) {
        return new RetrofitModule_ProvidesTCRetrofitFactory(module, okHttpClientProvider, termsAndConditionsUrlProvider, gsonProvider);
    }

    /**
     * Can be called directly when the three values are already at hand. A null return from the
     * module raises NullPointerException.
     */
    public static Retrofit providesTCRetrofit(RetrofitModule instance, OkHttpClient okHttpClient, TermsAndConditionsUrl termsAndConditionsUrl, Gson gson) {
        return Preconditions.checkNotNullFromProvides(instance.providesTCRetrofit(okHttpClient, termsAndConditionsUrl, gson));
    }
}
