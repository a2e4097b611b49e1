package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the CDN Retrofit from an OkHttpClient, a URL string and a Gson.
 */
public final class RetrofitProvider_ProvidesCDNRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitProvider module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Only the string passed to create separates this factory's URL from the other Retrofit
   * factories, which take the same types.
   */
  private final Provider<String> urlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitProvider_ProvidesCDNRetrofitFactory(RetrofitProvider module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlProvider = urlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Inputs are fetched per call, and the module method runs on every get().
    return Preconditions.checkNotNull(module.providesCDNRetrofit(okHttpClientProvider.get(), urlProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(RetrofitProvider module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitProvider_ProvidesCDNRetrofitFactory(module, okHttpClientProvider, urlProvider, gsonProvider);
  }
}
