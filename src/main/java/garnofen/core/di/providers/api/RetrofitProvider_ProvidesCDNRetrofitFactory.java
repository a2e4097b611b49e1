/*
 * Produces a Retrofit by passing a y_2 value, a URL string and a Gson to the module's
 * providesCDNRetrofit and returning what d_2.a gives back. It shares its input types with the
 * other Retrofit factories, so mixing up their URL providers would still compile.
 */
package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import ge.b_2;
import ge.d_2;

import hp.y_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitProvider_ProvidesCDNRetrofitFactory implements b_2<Retrofit> {
  private final RetrofitProvider module;

  private final Provider<y_2> okHttpClientProvider;

  /**
   * The factory holds no URL itself; the string this provider yields at get() time is the one
   * used.
   */
  private final Provider<String> urlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitProvider_ProvidesCDNRetrofitFactory(RetrofitProvider module,
      Provider<y_2> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlProvider = urlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Inputs are read left to right on every call, and an exception from any of them ends get()
    // before the module method runs.
    return d_2.a(module.providesCDNRetrofit(okHttpClientProvider.get(), urlProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<Retrofit> create(RetrofitProvider module,
      Provider<y_2> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitProvider_ProvidesCDNRetrofitFactory(module, okHttpClientProvider, urlProvider, gsonProvider);
  }
}
