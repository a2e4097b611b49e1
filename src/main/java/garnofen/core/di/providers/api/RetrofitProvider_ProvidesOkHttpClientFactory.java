package garnofen.core.di.providers.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

/**
 * Builds a OkHttpClient, the type the Retrofit factories take, from a single Boolean logging flag.
 */
public final class RetrofitProvider_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitProvider module;

  private final Provider<Boolean> loggingProvider;

  public RetrofitProvider_ProvidesOkHttpClientFactory(RetrofitProvider module,
      Provider<Boolean> loggingProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public OkHttpClient get() {
    // The flag is read on each call, so every new OkHttpClient uses the value bound at that moment.
    return Preconditions.checkNotNull(module.providesOkHttpClient(loggingProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(RetrofitProvider module,
      Provider<Boolean> loggingProvider) {
    return new RetrofitProvider_ProvidesOkHttpClientFactory(module, loggingProvider);
  }
}
