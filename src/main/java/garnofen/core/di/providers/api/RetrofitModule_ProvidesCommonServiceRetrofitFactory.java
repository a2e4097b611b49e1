/*
 * Supplies the Retrofit built from an OTAGeoUrl. On each get() it reads an OkHttpClient, the
 * OTAGeoUrl and a Gson from their providers and calls
 * RetrofitModule.providesCommonServiceRetrofit. The static proxy turns a null result into a
 * NullPointerException. Which Gson is used here is decided by the provider passed in as
 * gsonProvider, not by this factory.
 */
package garnofen.core.di.providers.api;

import garnofen.core.network.OTAGeoUrl;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesCommonServiceRetrofitFactory implements Factory {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * OTAGeoUrl is the only input type unique to this factory. The client and Gson inputs have the
   * same types as those of the other Retrofit factories.
   */
  private final Provider<OTAGeoUrl> otaGeoUrlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvidesCommonServiceRetrofitFactory(
      RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OTAGeoUrl> otaGeoUrlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.otaGeoUrlProvider = otaGeoUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The values are fetched in order: client, URL, Gson. The module method sees them in that same
    // order.
    return providesCommonServiceRetrofit(
        module, okHttpClientProvider.get(), otaGeoUrlProvider.get(), gsonProvider.get());
  }

  public static RetrofitModule_ProvidesCommonServiceRetrofitFactory create(
      RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OTAGeoUrl> otaGeoUrlProvider,
      Provider<Gson> gsonProvider) {
    // Equivalent to the constructor. It performs no lookups and no validation.
    return new RetrofitModule_ProvidesCommonServiceRetrofitFactory(
        module, okHttpClientProvider, otaGeoUrlProvider, gsonProvider);
  }

  /**
   * Proxies {@link RetrofitModule#providesCommonServiceRetrofit}.
   */
  public static Retrofit providesCommonServiceRetrofit(
      RetrofitModule instance,
      OkHttpClient okHttpClient,
      OTAGeoUrl otaGeoUrl,
      Gson gson) {
    // Throws ClassCastException unless Preconditions.checkNotNullFromProvides returns a Retrofit.
    return (Retrofit) Preconditions.checkNotNullFromProvides(
        instance.providesCommonServiceRetrofit(okHttpClient, otaGeoUrl, gson));
  }
}
