/*
 * Supplies a Context by calling provideContext() on the PaymentSummaryModule it was given. Each
 * result passes through i.f.
 */
package garnofen.core.ui.modules.paymentSummary.di;

import android.content.Context;

import q8.d;
import q8.i;

public final class PaymentSummaryModule_ProvideContextFactory implements d<Context> {
  private final PaymentSummaryModule module;

  public PaymentSummaryModule_ProvideContextFactory(PaymentSummaryModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static PaymentSummaryModule_ProvideContextFactory create(PaymentSummaryModule module) {
    return new PaymentSummaryModule_ProvideContextFactory(module);
  }

  /**
   * Static, so other factories can get the context without a factory instance. The module's method
   * runs again on every call.
   */
  public static Context provideContext(PaymentSummaryModule instance) {
    return i.f(instance.provideContext());
  }
}
