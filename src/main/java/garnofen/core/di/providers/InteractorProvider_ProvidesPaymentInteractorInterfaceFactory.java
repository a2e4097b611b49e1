/*
 * Supplies a PaymentInteractorInterface from
 * InteractorProvider.providesPaymentInteractorInterface, passing the activity returned by
 * garnofenActivityProvider. Both references are set once in the constructor. Each get() resolves
 * the activity and calls the module again, so the factory hands out whatever the module builds at
 * that moment.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class InteractorProvider_ProvidesPaymentInteractorInterfaceFactory implements
    Factory<PaymentInteractorInterface> {
  private final InteractorProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public InteractorProvider_ProvidesPaymentInteractorInterfaceFactory(
      InteractorProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public PaymentInteractorInterface get() {
    // The activity is requested before the module runs, and the interactor is passed through
    // Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providesPaymentInteractorInterface(garnofenActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentInteractorInterface> create(InteractorProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    return new InteractorProvider_ProvidesPaymentInteractorInterfaceFactory(
        module, garnofenActivityProvider);
  }
}
