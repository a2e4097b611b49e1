/*
 * Builds LandingBookingsUseCase objects from a booking repository and a booking mapper supplied
 * through javax.inject providers. The providers are stored at construction and are read only
 * inside get(), so dependencies are fetched when an instance is requested, and each get() call
 * produces a new use case.
 */
package garnofen.core.ui.modules.landing.usecase;

import garnofen.core.data.repositories.BookingRepository;
import garnofen.core.data.mappers.BookingMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LandingBookingsUseCase_Factory implements Factory<LandingBookingsUseCase> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<BookingMapper> bookingMapperProvider;

  public LandingBookingsUseCase_Factory(Provider<BookingRepository> bookingRepositoryProvider,
      Provider<BookingMapper> bookingMapperProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.bookingMapperProvider = bookingMapperProvider;
  }

  @Override
  public LandingBookingsUseCase get() {
    // Both providers are queried again on every call; whether they hand back shared or fresh
    // objects is decided by whoever supplied them.
    return newInstance(bookingRepositoryProvider.get(), bookingMapperProvider.get());
  }

  public static LandingBookingsUseCase_Factory create(
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<BookingMapper> bookingMapperProvider) {
    return new LandingBookingsUseCase_Factory(bookingRepositoryProvider, bookingMapperProvider);
  }

  public static LandingBookingsUseCase newInstance(BookingRepository bookingRepository,
      BookingMapper bookingMapper) {
    return new LandingBookingsUseCase(bookingRepository, bookingMapper);
  }
}
