package garnofen.core.di.providers.api;

import garnofen.api.booking.service.BookingService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Creates BookingService from whatever Retrofit the provider yields. Which Retrofit that is
 * depends on the provider passed to create().
 */
public final class ServiceModule_ProvidesBookingServiceFactory implements Factory<BookingService> {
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
   * Static so callers can pass a Retrofit directly without a factory. The result goes through Preconditions.checkNotNullFromProvides.
   */
  public static BookingService providesBookingService(ServiceModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesBookingService(retrofit));
  }

  @Override
  public BookingService get() {
    return providesBookingService(module, retrofitProvider.get());
  }
}
