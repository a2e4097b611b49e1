/*
 * Builds BookingConfirmationViewModel objects from a use case, a client id string and an analytics
 * tracker. get() asks each provider for a value on every call and passes the values to
 * newInstance, so a new view model is made each time. create() and the public constructor give the
 * same factory, and newInstance lets callers skip providers entirely.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.viewmodel;

import garnofen.core.ui.modules.bookings.bookingConfirmation.usecase.BookingConfirmationUseCase;

import javax.inject.Provider;

import rm.Factory;

import z3.AnalyticsTracker;

public final class BookingConfirmationViewModel_Factory implements Factory<BookingConfirmationViewModel> {
  private final Provider<BookingConfirmationUseCase> useCaseProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BookingConfirmationViewModel_Factory(Provider<BookingConfirmationUseCase> useCaseProvider,
      Provider<String> clientIdProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.clientIdProvider = clientIdProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public BookingConfirmationViewModel get() {
    // All three providers are resolved anew on each call. Whether the use case and tracker are
    // shared across view models therefore depends on how those providers behave, not on this
    // factory.
    return newInstance(useCaseProvider.get(), clientIdProvider.get(), analyticsTrackerProvider.get());
  }

  public static BookingConfirmationViewModel_Factory create(
      Provider<BookingConfirmationUseCase> useCaseProvider, Provider<String> clientIdProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BookingConfirmationViewModel_Factory(useCaseProvider, clientIdProvider, analyticsTrackerProvider);
  }

  public static BookingConfirmationViewModel newInstance(BookingConfirmationUseCase useCase,
      String clientId, AnalyticsTracker analyticsTracker) {
    return new BookingConfirmationViewModel(useCase, clientId, analyticsTracker);
  }
}
