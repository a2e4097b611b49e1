/*
 * Supplies the booking Retrofit. get() reads an OkHttpClient, a PaymentUrl and a Gson from their
 * providers, in that order, and hands them with the held RetrofitModule to
 * module.providesBookingRetrofit, whose result passes through i.f. Every get() asks all three
 * providers again and calls the module again. Reusing one Retrofit requires wrapping this factory,
 * as DoubleCheck.provider does elsewhere in the document.
 */
package garnofen.core.di.providers.api;

import garnofen.core.network.PaymentUrl;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import q8.d;
import q8.i;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvidesBookingRetrofitFactory implements d<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<PaymentUrl> paymentUrlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvidesBookingRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<PaymentUrl> paymentUrlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.paymentUrlProvider = paymentUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  public static RetrofitModule_ProvidesBookingRetrofitFactory create(RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<PaymentUrl> paymentUrlProvider,
      Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvidesBookingRetrofitFactory(module, okHttpClientProvider, paymentUrlProvider, gsonProvider);
  }

  /**
   * The static form takes the module explicitly so a caller holding all three dependencies can
   * build the Retrofit without constructing the factory.
   */
  public static Retrofit providesBookingRetrofit(RetrofitModule module, OkHttpClient okHttpClient,
      PaymentUrl paymentUrl, Gson gson) {
    return i.f(module.providesBookingRetrofit(okHttpClient, paymentUrl, gson));
  }

  @Override
  public Retrofit get() {
    return providesBookingRetrofit(module, okHttpClientProvider.get(), paymentUrlProvider.get(), gsonProvider.get());
  }
}
