/*
 * Produces a Retrofit by handing a y_2 value, a URL string and a Gson to the module's
 * providesAbandonRetrofit, then returning what d_2.a gives back. The y_2 input has the type the
 * OkHttpClient factory yields, and the Gson has the type the Gson factories yield.
 */
package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import ge.b_2;
import ge.d_2;

import hp.y_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitProvider_ProvidesAbandonRetrofitFactory implements b_2<Retrofit> {
  private final RetrofitProvider module;

  private final Provider<y_2> okHttpClientProvider;

  /**
   * The factory holds no URL of its own; whatever string this provider yields goes straight into
   * providesAbandonRetrofit.
   */
  private final Provider<String> urlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitProvider_ProvidesAbandonRetrofitFactory(RetrofitProvider module,
      Provider<y_2> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlProvider = urlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The three inputs are fetched left to right (y_2 value, URL, Gson) on every call, so each
    // get() invokes providesAbandonRetrofit afresh and keeps nothing.
    return d_2.a(module.providesAbandonRetrofit(okHttpClientProvider.get(), urlProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<Retrofit> create(RetrofitProvider module,
      Provider<y_2> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitProvider_ProvidesAbandonRetrofitFactory(module, okHttpClientProvider, urlProvider, gsonProvider);
  }
}
