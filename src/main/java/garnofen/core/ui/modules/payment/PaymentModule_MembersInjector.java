/*
 * Sets the presenter field of a PaymentModule that already exists from a stored provider. Build
 * the injector with create or the constructor, then call injectMembers once the module exists.
 * Each call fetches a new value from the provider.
 */
package garnofen.core.ui.modules.payment;

import garnofen.core.ui.modules.payment.presenter.PaymentPresenterInterface;

import gd.MembersInjector;

import javax.inject.Provider;

public final class PaymentModule_MembersInjector implements MembersInjector<PaymentModule> {
  private final Provider<PaymentPresenterInterface> presenterProvider;

  public PaymentModule_MembersInjector(
      Provider<PaymentPresenterInterface> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentModule> create(
      Provider<PaymentPresenterInterface> presenterProvider) {
    return new PaymentModule_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentModule instance) {
    // The null check runs before presenterProvider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
