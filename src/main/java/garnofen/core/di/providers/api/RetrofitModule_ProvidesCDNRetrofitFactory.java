/*
 * Supplies the Retrofit built from a CDNUrl. It collects an OkHttpClient, a CDNUrl and a Gson from
 * providers on each get() and calls RetrofitModule.providesCDNRetrofit with them. A null return
 * becomes a NullPointerException in the static proxy. The factory caches nothing, so each call
 * reaches the module method again.
 */
package garnofen.core.di.providers.api;

import garnofen.core.network.CDNUrl;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesCDNRetrofitFactory implements Factory {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The cacheable CDN factory also takes a Provider<CDNUrl>. The two differ only in which module
   * method they call.
   */
  private final Provider<CDNUrl> cdnUrlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvidesCDNRetrofitFactory(
      RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CDNUrl> cdnUrlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.cdnUrlProvider = cdnUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are queried client first, then URL, then Gson. If any of them throws,
    // providesCDNRetrofit is not called.
    return providesCDNRetrofit(
        module, okHttpClientProvider.get(), cdnUrlProvider.get(), gsonProvider.get());
  }

  public static RetrofitModule_ProvidesCDNRetrofitFactory create(
      RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CDNUrl> cdnUrlProvider,
      Provider<Gson> gsonProvider) {
    // Builds the factory without contacting any provider.
    return new RetrofitModule_ProvidesCDNRetrofitFactory(
        module, okHttpClientProvider, cdnUrlProvider, gsonProvider);
  }

  /**
   * Proxies {@link RetrofitModule#providesCDNRetrofit}.
   */
  public static Retrofit providesCDNRetrofit(
      RetrofitModule instance,
      OkHttpClient okHttpClient,
      CDNUrl cdnUrl,
      Gson gson) {
    // Throws ClassCastException unless Preconditions.checkNotNullFromProvides returns a Retrofit.
    return (Retrofit) Preconditions.checkNotNullFromProvides(
        instance.providesCDNRetrofit(okHttpClient, cdnUrl, gson));
  }
}
