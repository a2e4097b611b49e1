/*
 * Supplies the Retrofit that RetrofitModule builds from an OkHttpClient, an OTAGeoUrl and a Gson.
 * The constructor only stores the module and the three providers. get() resolves the client, the
 * URL and the Gson, left to right as Java evaluates arguments, and hands them to the static
 * providesRetrofit, which delegates to the module and rejects a null result.
 */
package garnofen.core.di.providers.api;

import garnofen.core.network.OTAGeoUrl;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
    private final RetrofitModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<OTAGeoUrl> otaGeoUrlProvider;
    private final Provider<Gson> gsonProvider;

    public RetrofitModule_ProvidesRetrofitFactory(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<OTAGeoUrl> otaGeoUrlProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.otaGeoUrlProvider = otaGeoUrlProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Nothing is cached here, so each call resolves all three providers again and re-invokes the
     * module. A null provider passed to the constructor only fails now, with a
     * NullPointerException.
     */
    @Override
    public Retrofit get() {
        return providesRetrofit(module, this.okHttpClientProvider.get(), this.otaGeoUrlProvider.get(), this.gsonProvider.get());
    }

    public static RetrofitModule_ProvidesRetrofitFactory create(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<OTAGeoUrl> otaGeoUrlProvider, Provider<Gson> gsonProvider) {
        return new RetrofitModule_ProvidesRetrofitFactory(module, okHttpClientProvider, otaGeoUrlProvider, gsonProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static Retrofit providesRetrofit(RetrofitModule instance, OkHttpClient okHttpClient, OTAGeoUrl otaUrl, Gson gson) {
        return Preconditions.checkNotNullFromProvides(instance.providesRetrofit(okHttpClient, otaUrl, gson));
    }
}
