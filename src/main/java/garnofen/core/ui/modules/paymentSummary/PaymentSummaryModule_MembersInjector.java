/*
 * Fills the presenter field of a PaymentSummaryModule from a Provider held since construction.
 * Create and the constructor give the same result. Each injectMembers call asks the provider for a
 * value with get and assigns it. Whether two modules end up sharing one presenter therefore
 * depends only on what that provider returns.
 */
package garnofen.core.ui.modules.paymentSummary;

import garnofen.core.ui.modules.paymentSummary.presenter.PaymentSummaryPresenterInterface;

import gd.a_2;

import javax.inject.Provider;

public final class PaymentSummaryModule_MembersInjector
    implements a_2<PaymentSummaryModule> {
  private final Provider<PaymentSummaryPresenterInterface>
      paymentSummaryPresenterInterfaceProvider;

  public PaymentSummaryModule_MembersInjector(
      Provider<PaymentSummaryPresenterInterface>
          paymentSummaryPresenterInterfaceProvider) {
    this.paymentSummaryPresenterInterfaceProvider =
        paymentSummaryPresenterInterfaceProvider;
  }

  public static a_2<PaymentSummaryModule> create(
      Provider<PaymentSummaryPresenterInterface>
          paymentSummaryPresenterInterfaceProvider) {
    return new PaymentSummaryModule_MembersInjector(
        paymentSummaryPresenterInterfaceProvider);
  }

  @Override
  public void injectMembers(PaymentSummaryModule instance) {
    // A null target fails with NullPointerException before the provider is asked, so get is not
    // called for a module that cannot receive the value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.paymentSummaryPresenterInterface =
        paymentSummaryPresenterInterfaceProvider.get();
  }
}
