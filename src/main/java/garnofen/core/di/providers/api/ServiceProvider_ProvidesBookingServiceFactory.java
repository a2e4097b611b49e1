/*
 * Hands a Retrofit from the injected Provider to ServiceProvider.providesBookingService and
 * returns the resulting BookingService each time get() is called. The Retrofit used is whatever
 * that Provider yields, which the caller of create decides.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.service.BookingService;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceProvider_ProvidesBookingServiceFactory implements b_2<BookingService> {
  private final ServiceProvider module;

  /**
   * Queried once per get() and never in the constructor, so no Retrofit is needed when this
   * factory is built.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceProvider_ProvidesBookingServiceFactory(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookingService get() {
    return d_2.a(
        module.providesBookingService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<BookingService> create(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceProvider_ProvidesBookingServiceFactory(module, retrofitProvider);
  }
}
