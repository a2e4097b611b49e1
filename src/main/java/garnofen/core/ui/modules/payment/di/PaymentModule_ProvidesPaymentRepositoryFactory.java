/*
 * Supplies the AlternativePaymentRepository by passing a CoroutinesDispatcherProvider and a
 * RentalService to PaymentModule.providesPaymentRepository. get() reads both providers on each
 * call and routes them through the static providesPaymentRepository, where
 * Preconditions.checkNotNullFromProvides rejects a null module result. create only wraps the
 * constructor.
 */
package garnofen.core.ui.modules.payment.di;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.core.data.repositories.AlternativePaymentRepository;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_ProvidesPaymentRepositoryFactory implements Factory<AlternativePaymentRepository> {
  private final PaymentModule module;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<RentalService> rentalServiceProvider;

  public PaymentModule_ProvidesPaymentRepositoryFactory(PaymentModule module,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<RentalService> rentalServiceProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.rentalServiceProvider = rentalServiceProvider;
  }

  @Override
  public AlternativePaymentRepository get() {
    // The dispatcher provider is read before the rental service provider, and both are read again
    // on every call, so the module is asked for a new repository each time unless scoping is
    // applied outside this class.
    return providesPaymentRepository(module, dispatcherProvider.get(), rentalServiceProvider.get());
  }

  public static PaymentModule_ProvidesPaymentRepositoryFactory create(PaymentModule module,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<RentalService> rentalServiceProvider) {
    return new PaymentModule_ProvidesPaymentRepositoryFactory(module, dispatcherProvider, rentalServiceProvider);
  }

  public static AlternativePaymentRepository providesPaymentRepository(PaymentModule instance,
      CoroutinesDispatcherProvider dispatcherProvider, RentalService rentalService) {
    // The cast assumes the value returned through Preconditions.checkNotNullFromProvides is an
    // AlternativePaymentRepository; any other type fails at this line.
    return (AlternativePaymentRepository) Preconditions.checkNotNullFromProvides(instance.providesPaymentRepository(dispatcherProvider, rentalService));
  }
}
