/*
 * Supplies the Retrofit used for booking details. get() fetches an OkHttpClient, a BookingUrl and
 * a Gson from their providers and passes them to RetrofitModule.providesBookingDetailsRetrofit.
 * The static proxy rejects a null return through Preconditions.checkNotNullFromProvides. The
 * factory stores only the module and providers, so each get() asks the module for a Retrofit
 * again.
 */
package garnofen.core.di.providers.api;

import garnofen.core.network.BookingUrl;

import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesBookingDetailsRetrofitFactory implements Factory {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The BookingUrl type is what separates this factory's inputs from those of the payment, CDN,
   * reporting and common service factories. All of them take an OkHttpClient and a Gson in the
   * same way.
   */
  private final Provider<BookingUrl> bookingUrlProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvidesBookingDetailsRetrofitFactory(
      RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BookingUrl> bookingUrlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.bookingUrlProvider = bookingUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are read left to right: the client, then the URL, then the Gson. A failure in
    // an earlier provider skips the later ones.
    return providesBookingDetailsRetrofit(
        module, okHttpClientProvider.get(), bookingUrlProvider.get(), gsonProvider.get());
  }

  public static RetrofitModule_ProvidesBookingDetailsRetrofitFactory create(
      RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BookingUrl> bookingUrlProvider,
      Provider<Gson> gsonProvider) {
    // Equivalent to calling the constructor. Nothing is fetched or built until get() is called.
    return new RetrofitModule_ProvidesBookingDetailsRetrofitFactory(
        module, okHttpClientProvider, bookingUrlProvider, gsonProvider);
  }

  /**
   * Proxies {@link RetrofitModule#providesBookingDetailsRetrofit}.
   */
  public static Retrofit providesBookingDetailsRetrofit(
      RetrofitModule instance,
      OkHttpClient okHttpClient,
      BookingUrl bookingUrl,
      Gson gson) {
    // Throws ClassCastException unless Preconditions.checkNotNullFromProvides returns a Retrofit.
    return (Retrofit) Preconditions.checkNotNullFromProvides(
        instance.providesBookingDetailsRetrofit(okHttpClient, bookingUrl, gson));
  }
}
