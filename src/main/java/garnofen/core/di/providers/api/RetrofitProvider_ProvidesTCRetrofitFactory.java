/*
 * Yields the Retrofit from RetrofitProvider.providesTCRetrofit, with its y_2, URL string and Gson
 * drawn from injected Providers each time get() runs; construction only stores them.
 */
package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import ge.b_2;
import ge.d_2;

import hp.y_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitProvider_ProvidesTCRetrofitFactory implements b_2<Retrofit> {
  private final RetrofitProvider module;

  private final Provider<y_2> okHttpClientProvider;

  /**
   * Typed only as Provider<String>, so nothing here stops a different URL string from being wired
   * in; the choice is made by the caller of create.
   */
  private final Provider<String> urlProvider;

  /**
   * The Gson comes from whichever Provider<Gson> is passed to create; the module method receives
   * it as its third argument.
   */
  private final Provider<Gson> gsonProvider;

  public RetrofitProvider_ProvidesTCRetrofitFactory(RetrofitProvider module,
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
        module.providesTCRetrofit(okHttpClientProvider.get(), urlProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<Retrofit> create(RetrofitProvider module,
      Provider<y_2> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitProvider_ProvidesTCRetrofitFactory(module, okHttpClientProvider, urlProvider, gsonProvider);
  }
}
