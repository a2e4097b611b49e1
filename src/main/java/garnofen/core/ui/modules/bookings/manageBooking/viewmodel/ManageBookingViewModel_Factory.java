/*
 * Builds ManageBookingViewModel objects for Dagger. Each get() takes a LandingBookingsUseCase from
 * the stored provider and passes it to newInstance, which calls the view model constructor
 * directly.
 */
package garnofen.core.ui.modules.bookings.manageBooking.viewmodel;

import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ManageBookingViewModel_Factory implements Factory<ManageBookingViewModel> {
  private final Provider<LandingBookingsUseCase> bookingUseCaseProvider;

  public ManageBookingViewModel_Factory(
      Provider<LandingBookingsUseCase> bookingUseCaseProvider) {
    this.bookingUseCaseProvider = bookingUseCaseProvider;
  }

  @Override
  public ManageBookingViewModel get() {
    // The provider is asked on every get(), so whether view models share one use case depends on
    // how that provider is scoped, not on this class.
    return newInstance(bookingUseCaseProvider.get());
  }

  public static ManageBookingViewModel_Factory create(
      Provider<LandingBookingsUseCase> bookingUseCaseProvider) {
    return new ManageBookingViewModel_Factory(bookingUseCaseProvider);
  }

  public static ManageBookingViewModel newInstance(LandingBookingsUseCase bookingUseCase) {
    return new ManageBookingViewModel(bookingUseCase);
  }
}
