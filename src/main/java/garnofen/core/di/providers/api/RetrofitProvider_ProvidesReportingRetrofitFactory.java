/*
 * Supplies a Retrofit by calling RetrofitProvider.providesReportingRetrofit with a y_2, a URL
 * string and a Gson, each pulled from its own Provider only at the moment get() runs. The
 * constructor and create just store the four references. Nothing is cached, so every get() asks
 * all three Providers again and calls the module afresh.
 */
package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import ge.b_2;
import ge.d_2;

import hp.y_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitProvider_ProvidesReportingRetrofitFactory implements b_2<Retrofit> {
  private final RetrofitProvider module;

  private final Provider<y_2> okHttpClientProvider;

  /**
   * Any Provider<String> fits here by type, so which URL reaches this Retrofit is decided only by
   * whoever calls create.
   */
  private final Provider<String> urlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitProvider_ProvidesReportingRetrofitFactory(RetrofitProvider module,
      Provider<y_2> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.urlProvider = urlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the three arguments left to right, so the y_2 Provider is asked first, then
    // the URL, then the Gson; the module's result is handed to d_2.a with a null-return message.
    return d_2.a(
        module.providesReportingRetrofit(okHttpClientProvider.get(), urlProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<Retrofit> create(RetrofitProvider module,
      Provider<y_2> okHttpClientProvider, Provider<String> urlProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitProvider_ProvidesReportingRetrofitFactory(module, okHttpClientProvider, urlProvider, gsonProvider);
  }
}
