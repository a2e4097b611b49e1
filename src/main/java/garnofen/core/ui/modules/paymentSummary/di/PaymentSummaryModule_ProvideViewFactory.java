/*
 * Supplies a PaymentSummaryView by asking the module to build one from a Context. The Context
 * comes from a separate provider. DaggerPaymentSummaryComponent passes the context factory in
 * here, so a view request first resolves the context and then calls the module.
 */
package garnofen.core.ui.modules.paymentSummary.di;

import android.content.Context;

import garnofen.core.ui.modules.paymentSummary.view.PaymentSummaryView;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class PaymentSummaryModule_ProvideViewFactory implements d<PaymentSummaryView> {
  private final PaymentSummaryModule module;

  private final Provider<Context> contextProvider;

  public PaymentSummaryModule_ProvideViewFactory(PaymentSummaryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentSummaryView get() {
    // The context is pulled from its provider on every call, before the module builds the view.
    return provideView(module, contextProvider.get());
  }

  public static PaymentSummaryModule_ProvideViewFactory create(PaymentSummaryModule module,
      Provider<Context> contextProvider) {
    return new PaymentSummaryModule_ProvideViewFactory(module, contextProvider);
  }

  /**
   * The module's result passes through i.f before it is returned.
   */
  public static PaymentSummaryView provideView(PaymentSummaryModule instance, Context context) {
    return i.f(instance.provideView(context));
  }
}
