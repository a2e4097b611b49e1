/*
 * Supplies AlternativePaymentRepository instances through Dagger's Factory interface. The
 * constructor only stores the two providers. get() resolves both and hands them to newInstance,
 * and newInstance is the single place that calls the repository constructor.
 */
package garnofen.core.data.repositories;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AlternativePaymentRepository_Factory
    implements Factory {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<RentalService> rentalServiceProvider;

  public AlternativePaymentRepository_Factory(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<RentalService> rentalServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.rentalServiceProvider = rentalServiceProvider;
  }

  /**
   * Each call resolves both providers afresh and builds a new repository, since nothing is cached
   * here.
   */
  @Override
  public AlternativePaymentRepository get() {
    return newInstance(dispatcherProvider.get(), rentalServiceProvider.get());
  }

  public static AlternativePaymentRepository_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<RentalService> rentalServiceProvider) {
    return new AlternativePaymentRepository_Factory(dispatcherProvider, rentalServiceProvider);
  }

  /**
   * Builds directly from values that are already resolved, without touching any provider.
   */
  public static AlternativePaymentRepository newInstance(
      CoroutinesDispatcherProvider dispatcherProvider, RentalService rentalService) {
    return new AlternativePaymentRepository(dispatcherProvider, rentalService);
  }
}
