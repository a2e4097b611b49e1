/*
 * Produces a Retrofit from a y_2 value, a URL string and a Gson, which go to the module's
 * providesCommonServiceRetrofit. The result is returned through d_2.a with a null-related message.
 * The Gson may come from any Gson binding, including the one built by the CommonServiceGSON
 * factory.
 */
package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import ge.b_2;
import ge.d_2;

import hp.y_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitProvider_ProvidesCommonServiceRetrofitFactory implements b_2<Retrofit> {
  private final RetrofitProvider module;

  private final Provider<y_2> okHttpClientProvider;

  /**
   * Typed only as String, so the provider passed in alone decides which string
   * providesCommonServiceRetrofit receives.
   */
  private final Provider<String> urlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitProvider_ProvidesCommonServiceRetrofitFactory(RetrofitProvider module,
      Provider<y_2> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlProvider = urlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are asked on every call, in argument order, and nothing is stored
    // between calls.
    return d_2.a(module.providesCommonServiceRetrofit(okHttpClientProvider.get(), urlProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<Retrofit> create(RetrofitProvider module,
      Provider<y_2> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitProvider_ProvidesCommonServiceRetrofitFactory(module, okHttpClientProvider, urlProvider, gsonProvider);
  }
}
