package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds the tagging Retrofit from the same three inputs as the other Retrofit factories; only the
 * module method differs.
 */
public final class RetrofitProvider_ProvidesTaggingRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitProvider module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> urlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitProvider_ProvidesTaggingRetrofitFactory(RetrofitProvider module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlProvider = urlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Each call reads all three providers again, left to right, so a URL provider whose value
    // changes between calls changes the result.
    return Preconditions.checkNotNull(
        module.providesTaggingRetrofit(okHttpClientProvider.get(), urlProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(RetrofitProvider module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitProvider_ProvidesTaggingRetrofitFactory(module, okHttpClientProvider, urlProvider, gsonProvider);
  }
}
