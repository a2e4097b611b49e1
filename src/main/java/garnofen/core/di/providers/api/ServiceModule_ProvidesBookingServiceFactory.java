/*
 * Turns a Retrofit from its provider into a BookingService through the held ServiceModule and
 * passes the result through i.f. Nothing is cached here, so each get() fetches a Retrofit and asks
 * the module for a new service.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.service.BookingService;

import javax.inject.Provider;

import q8.d;
import q8.i;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidesBookingServiceFactory implements d<BookingService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesBookingServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceModule_ProvidesBookingServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesBookingServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry for a caller that already holds a Retrofit. It needs the module passed in because
   * it has no instance state.
   */
  public static BookingService providesBookingService(ServiceModule module, Retrofit retrofit) {
    return i.f(module.providesBookingService(retrofit));
  }

  @Override
  public BookingService get() {
    return providesBookingService(module, retrofitProvider.get());
  }
}
