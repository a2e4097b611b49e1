/*
 * Supplies a PaymentSummaryInteractor from InteractorProvider.providePaymentSummaryInteractor,
 * combining a Transport and an Insurance drawn from their providers. On each get() the transport
 * is fetched before the insurance, and then the module is called again. The interactor therefore
 * reflects what those providers return at that moment, not at construction.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.Insurance;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.ui.modules.paymentSummary.interactor.PaymentSummaryInteractor;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

/**
 * The module method is providePaymentSummaryInteractor, without the trailing "s" used by the other
 * InteractorProvider methods called in this package. Renaming either the module method or this
 * call requires changing the other to match.
 */
public final class InteractorProvider_ProvidePaymentSummaryInteractorFactory implements
    Factory<PaymentSummaryInteractor> {
  private final InteractorProvider module;

  private final Provider<Transport> transportProvider;

  private final Provider<Insurance> insuranceProvider;

  public InteractorProvider_ProvidePaymentSummaryInteractorFactory(
      InteractorProvider module,
      Provider<Transport> transportProvider,
      Provider<Insurance> insuranceProvider) {
    this.module = module;
    this.transportProvider = transportProvider;
    this.insuranceProvider = insuranceProvider;
  }

  @Override
  public PaymentSummaryInteractor get() {
    // Transport and Insurance have different types, so misordered arguments fail to compile; the
    // module's result is passed through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providePaymentSummaryInteractor(
            transportProvider.get(), insuranceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentSummaryInteractor> create(
      InteractorProvider module,
      Provider<Transport> transportProvider,
      Provider<Insurance> insuranceProvider) {
    return new InteractorProvider_ProvidePaymentSummaryInteractorFactory(
        module, transportProvider, insuranceProvider);
  }
}
