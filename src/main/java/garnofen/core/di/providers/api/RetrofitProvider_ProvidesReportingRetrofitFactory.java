package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Keeps no result, so each get() asks the module again for a new reporting Retrofit.
 */
public final class RetrofitProvider_ProvidesReportingRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitProvider module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> urlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitProvider_ProvidesReportingRetrofitFactory(RetrofitProvider module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlProvider = urlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The URL is a plain Provider<String>, so passing another String provider here still compiles
    // but gives reporting the wrong base URL.
    return Preconditions.checkNotNull(
        module.providesReportingRetrofit(okHttpClientProvider.get(), urlProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(RetrofitProvider module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitProvider_ProvidesReportingRetrofitFactory(module, okHttpClientProvider, urlProvider, gsonProvider);
  }
}
