package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the abandon Retrofit from an OkHttpClient, a URL string and a Gson.
 */
public final class RetrofitProvider_ProvidesAbandonRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitProvider module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Any Provider<String> fits here. The string passed to create goes unchanged to
   * providesAbandonRetrofit as its URL.
   */
  private final Provider<String> urlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitProvider_ProvidesAbandonRetrofitFactory(RetrofitProvider module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlProvider = urlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // No Retrofit is cached here. Each get() calls the module again with freshly fetched inputs.
    return Preconditions.checkNotNull(module.providesAbandonRetrofit(okHttpClientProvider.get(), urlProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(RetrofitProvider module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitProvider_ProvidesAbandonRetrofitFactory(module, okHttpClientProvider, urlProvider, gsonProvider);
  }
}
