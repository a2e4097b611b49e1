/*
 * Builds the Retrofit instance for the abandonment API from an OkHttpClient, a base URL string and
 * a Gson by calling module.providesAbandonRetrofit. The client type matches the output of the
 * OkHttpClient factory, and the Retrofit it returns is the type the AbandonService factory takes.
 * Providers are stored at construction and resolved on every get.
 */
package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import javax.inject.Provider;

import k8.Factory;
import k8.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvidesAbandonRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * A plain String provider, so any String binding type-checks here. Supplying the wrong one is
   * not caught at compile time.
   */
  private final Provider<String> urlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvidesAbandonRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlProvider = urlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the client is resolved before the URL and Gson.
    return providesAbandonRetrofit(module, okHttpClientProvider.get(), urlProvider.get(), gsonProvider.get());
  }

  public static RetrofitModule_ProvidesAbandonRetrofitFactory create(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvidesAbandonRetrofitFactory(module, okHttpClientProvider, urlProvider, gsonProvider);
  }

  public static Retrofit providesAbandonRetrofit(RetrofitModule module, OkHttpClient client, String url,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(
        module.providesAbandonRetrofit(client, url, gson));
  }
}
