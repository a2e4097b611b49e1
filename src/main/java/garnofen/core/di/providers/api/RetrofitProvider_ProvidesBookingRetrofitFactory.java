/*
 * Produces a Retrofit by passing a y_2 value, a URL string and a Gson to the module's
 * providesBookingRetrofit and returning d_2.a's result for it. It takes the same three input types
 * as the other Retrofit factories and differs only in the module method it calls.
 */
package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import ge.b_2;
import ge.d_2;

import hp.y_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitProvider_ProvidesBookingRetrofitFactory implements b_2<Retrofit> {
  private final RetrofitProvider module;

  private final Provider<y_2> okHttpClientProvider;

  /**
   * Any Provider<String> fits here, so which string reaches providesBookingRetrofit depends
   * entirely on the provider passed in.
   */
  private final Provider<String> urlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitProvider_ProvidesBookingRetrofitFactory(RetrofitProvider module,
      Provider<y_2> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlProvider = urlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Each call fetches all three inputs in argument order and builds anew; no Retrofit is cached
    // in this factory.
    return d_2.a(module.providesBookingRetrofit(okHttpClientProvider.get(), urlProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<Retrofit> create(RetrofitProvider module,
      Provider<y_2> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitProvider_ProvidesBookingRetrofitFactory(module, okHttpClientProvider, urlProvider, gsonProvider);
  }
}
