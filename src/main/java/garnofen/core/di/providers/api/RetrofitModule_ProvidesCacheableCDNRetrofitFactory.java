/*
 * Supplies a second Retrofit built from a CDNUrl, this one through
 * RetrofitModule.providesCacheableCDNRetrofit. Its inputs are the same as those of the plain CDN
 * factory: an OkHttpClient, a CDNUrl and a Gson, read from providers on each get(). The static
 * proxy rejects a null result with a NullPointerException. Whatever sets this Retrofit apart from
 * the plain CDN one happens inside the module method.
 */
package garnofen.core.di.providers.api;

import garnofen.core.network.CDNUrl;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesCacheableCDNRetrofitFactory implements Factory {
  private final RetrofitModule module;

  /**
   * The client is fetched per get(). Any difference in the client between the two CDN factories
   * comes from which provider is wired in here.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CDNUrl> cdnUrlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvidesCacheableCDNRetrofitFactory(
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
    // Argument evaluation runs left to right. A throwing client provider leaves the URL and Gson
    // providers untouched.
    return providesCacheableCDNRetrofit(
        module, okHttpClientProvider.get(), cdnUrlProvider.get(), gsonProvider.get());
  }

  public static RetrofitModule_ProvidesCacheableCDNRetrofitFactory create(
      RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CDNUrl> cdnUrlProvider,
      Provider<Gson> gsonProvider) {
    // Only wraps the constructor. No dependency is resolved at this point.
    return new RetrofitModule_ProvidesCacheableCDNRetrofitFactory(
        module, okHttpClientProvider, cdnUrlProvider, gsonProvider);
  }

  /**
   * Proxies {@link RetrofitModule#providesCacheableCDNRetrofit}.
   */
  public static Retrofit providesCacheableCDNRetrofit(
      RetrofitModule instance,
      OkHttpClient okHttpClient,
      CDNUrl cdnUrl,
      Gson gson) {
    // Throws ClassCastException unless Preconditions.checkNotNullFromProvides returns a Retrofit.
    return (Retrofit) Preconditions.checkNotNullFromProvides(
        instance.providesCacheableCDNRetrofit(okHttpClient, cdnUrl, gson));
  }
}
