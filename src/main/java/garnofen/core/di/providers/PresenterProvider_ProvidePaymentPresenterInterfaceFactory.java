/*
 * Supplies a PaymentPresenterInterface by taking an activity from the GarnofenActivity provider
 * and handing it to PresenterProvider.providePaymentPresenterInterface. The factory keeps no
 * presenter, so each request triggers a new lookup and module call.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.payment.presenter.PaymentPresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvidePaymentPresenterInterfaceFactory implements Factory<PaymentPresenterInterface> {
  private final PresenterProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public PresenterProvider_ProvidePaymentPresenterInterfaceFactory(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public PaymentPresenterInterface get() {
    // Nothing from earlier calls is reused. The module's return value is checked with
    // Preconditions.checkNotNull, using the message for non-@Nullable @Provides methods, before it
    // is returned.
    return Preconditions.checkNotNull(module.providePaymentPresenterInterface(garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentPresenterInterface> create(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    return new PresenterProvider_ProvidePaymentPresenterInterfaceFactory(module, garnofenActivityProvider);
  }
}
