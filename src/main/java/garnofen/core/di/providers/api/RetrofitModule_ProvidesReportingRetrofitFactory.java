/*
 * Supplies the Retrofit built from a ReportingUrl. Every get() obtains an OkHttpClient, a
 * ReportingUrl and a Gson from their providers and calls RetrofitModule.providesReportingRetrofit
 * with them. The static proxy turns a null result into a NullPointerException. No result is
 * stored, so each call reaches the module method again.
 */
package garnofen.core.di.providers.api;

import garnofen.core.network.ReportingUrl;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesReportingRetrofitFactory implements Factory {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * ReportingUrl is the input that separates this factory from the other Retrofit factories, which
   * all follow the same client, URL, Gson pattern.
   */
  private final Provider<ReportingUrl> reportingUrlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvidesReportingRetrofitFactory(
      RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ReportingUrl> reportingUrlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.reportingUrlProvider = reportingUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Evaluation runs left to right, so the reporting URL is fetched only after the client
    // provider has returned.
    return providesReportingRetrofit(
        module, okHttpClientProvider.get(), reportingUrlProvider.get(), gsonProvider.get());
  }

  public static RetrofitModule_ProvidesReportingRetrofitFactory create(
      RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ReportingUrl> reportingUrlProvider,
      Provider<Gson> gsonProvider) {
    // Only forwards to the constructor. It does not check for null providers, so a null one fails
    // later when get() runs.
    return new RetrofitModule_ProvidesReportingRetrofitFactory(
        module, okHttpClientProvider, reportingUrlProvider, gsonProvider);
  }

  /**
   * Proxies {@link RetrofitModule#providesReportingRetrofit}.
   */
  public static Retrofit providesReportingRetrofit(
      RetrofitModule instance,
      OkHttpClient okHttpClient,
      ReportingUrl reportingUrl,
      Gson gson) {
    // Throws ClassCastException unless Preconditions.checkNotNullFromProvides returns a Retrofit.
    return (Retrofit) Preconditions.checkNotNullFromProvides(
        instance.providesReportingRetrofit(okHttpClient, reportingUrl, gson));
  }
}
