/*
 * Builds a Retrofit through RetrofitProvider.providesTaggingRetrofit whenever get() is called,
 * passing a y_2, a URL string and a Gson obtained from three stored Providers in that order. The
 * constructor and create do no work beyond keeping the references, so a fault in any Provider
 * shows up at get() time, not when this factory is built.
 */
package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import ge.b_2;
import ge.d_2;

import hp.y_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitProvider_ProvidesTaggingRetrofitFactory implements b_2<Retrofit> {
  private final RetrofitProvider module;

  private final Provider<y_2> okHttpClientProvider;

  private final Provider<String> urlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitProvider_ProvidesTaggingRetrofitFactory(RetrofitProvider module,
      Provider<y_2> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlProvider = urlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return d_2.a(
        module.providesTaggingRetrofit(okHttpClientProvider.get(), urlProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only wraps the constructor; it returns the b_2 interface type rather
   * than the concrete class.
   */
  public static b_2<Retrofit> create(RetrofitProvider module,
      Provider<y_2> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitProvider_ProvidesTaggingRetrofitFactory(module, okHttpClientProvider, urlProvider, gsonProvider);
  }
}
