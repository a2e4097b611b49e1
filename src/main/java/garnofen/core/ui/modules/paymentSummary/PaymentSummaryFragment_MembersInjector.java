/*
 * Fills the presenter and view fields of a PaymentSummaryFragment. injectMembers takes one value
 * from each provider and passes it to the two static setters. Those setters are also called
 * directly by DaggerPaymentSummaryComponent, which does not go through this class's providers.
 */
package garnofen.core.ui.modules.paymentSummary;

import garnofen.core.ui.modules.paymentSummary.presenter.PaymentSummaryPresenter;
import garnofen.core.ui.modules.paymentSummary.view.PaymentSummaryView;

import javax.inject.Provider;

import p8.a;

public final class PaymentSummaryFragment_MembersInjector implements a<PaymentSummaryFragment> {
  private final Provider<PaymentSummaryPresenter> presenterProvider;

  private final Provider<PaymentSummaryView> viewProvider;

  public PaymentSummaryFragment_MembersInjector(
      Provider<PaymentSummaryPresenter> presenterProvider, Provider<PaymentSummaryView> viewProvider
      ) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static a<PaymentSummaryFragment> create(
      Provider<PaymentSummaryPresenter> presenterProvider,
      Provider<PaymentSummaryView> viewProvider) {
    return new PaymentSummaryFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(PaymentSummaryFragment instance) {
    // The presenter is assigned before the view, and each value is requested from its provider at
    // injection time.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  /**
   * Writes the fragment's field directly, so PaymentSummaryFragment must keep presenter visible to
   * this package.
   */
  public static void injectPresenter(PaymentSummaryFragment instance,
      PaymentSummaryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(PaymentSummaryFragment instance, PaymentSummaryView view) {
    instance.view = view;
  }
}
