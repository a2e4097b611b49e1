/*
 * Assembles a LandingUseCase from three landing use cases (bookings, loyalty and sales) plus a
 * CoroutinesDispatcherProvider. Each of the four is held as a javax.inject.Provider. get resolves
 * them in argument order and passes the values to newInstance, which calls the LandingUseCase
 * constructor. The static newInstance also accepts the four values directly, so the use case can
 * be built without providers.
 */
package garnofen.core.ui.modules.landing.usecase;

import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import q8.d;

public final class LandingUseCase_Factory implements d<LandingUseCase> {
  private final Provider<LandingBookingsUseCase> bookingsUseCaseProvider;

  private final Provider<LandingLoyaltyUseCase> loyaltyUseCaseProvider;

  private final Provider<LandingSalesUseCase> salesUseCaseProvider;

  /**
   * Despite its name, this field holds a Provider that yields a CoroutinesDispatcherProvider, not
   * a CoroutinesDispatcherProvider itself.
   */
  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public LandingUseCase_Factory(Provider<LandingBookingsUseCase> bookingsUseCaseProvider,
      Provider<LandingLoyaltyUseCase> loyaltyUseCaseProvider,
      Provider<LandingSalesUseCase> salesUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.bookingsUseCaseProvider = bookingsUseCaseProvider;
    this.loyaltyUseCaseProvider = loyaltyUseCaseProvider;
    this.salesUseCaseProvider = salesUseCaseProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  public static LandingUseCase_Factory create(
      Provider<LandingBookingsUseCase> bookingsUseCaseProvider,
      Provider<LandingLoyaltyUseCase> loyaltyUseCaseProvider,
      Provider<LandingSalesUseCase> salesUseCaseProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new LandingUseCase_Factory(bookingsUseCaseProvider, loyaltyUseCaseProvider, salesUseCaseProvider, coroutinesDispatcherProvider);
  }

  public static LandingUseCase newInstance(LandingBookingsUseCase bookingsUseCase,
      LandingLoyaltyUseCase loyaltyUseCase, LandingSalesUseCase salesUseCase,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return new LandingUseCase(bookingsUseCase, loyaltyUseCase, salesUseCase, coroutinesDispatcherProvider);
  }

  @Override
  public LandingUseCase get() {
    // Each call makes four provider lookups, bookings first and the dispatcher provider last,
    // because Java evaluates arguments left to right.
    return newInstance(bookingsUseCaseProvider.get(), loyaltyUseCaseProvider.get(), salesUseCaseProvider.get(), coroutinesDispatcherProvider.get());
  }
}
