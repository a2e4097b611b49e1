/*
 * Builds FlightSearchResultInteractor objects for the dependency graph from four providers: two
 * booking repositories, the booking model and the user service. get() reads each provider once and
 * hands the values to newInstance, which runs the constructor, so every get() call yields a fresh
 * interactor even when a provider hands back a shared object.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult;

import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService;
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository;
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightSearchResultInteractor_Factory implements Factory<FlightSearchResultInteractor> {
  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<ChangeBookingRepository> changeBookingRepositoryProvider;

  private final Provider<BookingModel> bookingModelProvider;

  private final Provider<EJUserService> userServiceProvider;

  public FlightSearchResultInteractor_Factory(Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<BookingModel> bookingModelProvider, Provider<EJUserService> userServiceProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.changeBookingRepositoryProvider = changeBookingRepositoryProvider;
    this.bookingModelProvider = bookingModelProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public FlightSearchResultInteractor get() {
    // Providers are read left to right in constructor-parameter order; if one throws, the later
    // ones are not read and no interactor is made.
    return newInstance(bookingRepositoryProvider.get(), changeBookingRepositoryProvider.get(), bookingModelProvider.get(), userServiceProvider.get());
  }

  public static FlightSearchResultInteractor_Factory create(
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ChangeBookingRepository> changeBookingRepositoryProvider,
      Provider<BookingModel> bookingModelProvider, Provider<EJUserService> userServiceProvider) {
    return new FlightSearchResultInteractor_Factory(bookingRepositoryProvider, changeBookingRepositoryProvider, bookingModelProvider, userServiceProvider);
  }

  /**
   * Builds an interactor without any providers, for when the four dependencies are already in
   * hand; the argument order must match the interactor's constructor.
   */
  public static FlightSearchResultInteractor newInstance(BookingRepository bookingRepository,
      ChangeBookingRepository changeBookingRepository, BookingModel bookingModel,
      EJUserService userService) {
    return new FlightSearchResultInteractor(bookingRepository, changeBookingRepository, bookingModel, userService);
  }
}
