/*
 * Supplies the Retrofit used for booking payment. Each get() pulls an OkHttpClient, a PaymentUrl
 * and a Gson from their providers and calls RetrofitModule.providesBookingPaymentRetrofit with
 * them. The static proxy turns a null result into a NullPointerException. No instance is kept
 * between calls, so repeated get() calls rerun the module method.
 */
package garnofen.core.di.providers.api;

import garnofen.core.network.PaymentUrl;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesBookingPaymentRetrofitFactory implements Factory {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * PaymentUrl is the only input that differs from the booking details factory. Passing a provider
   * of another URL type here would not compile.
   */
  private final Provider<PaymentUrl> paymentUrlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvidesBookingPaymentRetrofitFactory(
      RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<PaymentUrl> paymentUrlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.paymentUrlProvider = paymentUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The arguments are evaluated in order, so the client is obtained before the PaymentUrl and
    // the Gson. The module method runs only after all three have been returned.
    return providesBookingPaymentRetrofit(
        module, okHttpClientProvider.get(), paymentUrlProvider.get(), gsonProvider.get());
  }

  public static RetrofitModule_ProvidesBookingPaymentRetrofitFactory create(
      RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<PaymentUrl> paymentUrlProvider,
      Provider<Gson> gsonProvider) {
    // Only forwards to the constructor. The providers are stored, not called.
    return new RetrofitModule_ProvidesBookingPaymentRetrofitFactory(
        module, okHttpClientProvider, paymentUrlProvider, gsonProvider);
  }

  /**
   * Proxies {@link RetrofitModule#providesBookingPaymentRetrofit}.
   */
  public static Retrofit providesBookingPaymentRetrofit(
      RetrofitModule instance,
      OkHttpClient okHttpClient,
      PaymentUrl paymentUrl,
      Gson gson) {
    // Throws ClassCastException unless Preconditions.checkNotNullFromProvides returns a Retrofit.
    return (Retrofit) Preconditions.checkNotNullFromProvides(
        instance.providesBookingPaymentRetrofit(okHttpClient, paymentUrl, gson));
  }
}
