package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the booking Retrofit from an OkHttpClient, a URL string and a Gson. Its shape matches the other
 * Retrofit factories.
 */
public final class RetrofitProvider_ProvidesBookingRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitProvider module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The URL is a bare String, so a wrong binding passed to create goes unnoticed until requests
   * are made.
   */
  private final Provider<String> urlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitProvider_ProvidesBookingRetrofitFactory(RetrofitProvider module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlProvider = urlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here: each call fetches all three inputs and asks the module for a new
    // result.
    return Preconditions.checkNotNull(module.providesBookingRetrofit(okHttpClientProvider.get(), urlProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(RetrofitProvider module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitProvider_ProvidesBookingRetrofitFactory(module, okHttpClientProvider, urlProvider, gsonProvider);
  }
}
