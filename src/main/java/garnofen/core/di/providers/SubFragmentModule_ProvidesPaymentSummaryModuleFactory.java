package garnofen.core.di.providers;

import garnofen.core.ui.modules.paymentSummary.PaymentSummaryFragment;

import q8.d;
import q8.i;

/**
 * Each get() calls providesPaymentSummaryModule() again, so whether a new PaymentSummaryFragment
 * or a shared one comes back is decided outside this class.
 */
public final class SubFragmentModule_ProvidesPaymentSummaryModuleFactory implements d<PaymentSummaryFragment> {
  private final SubFragmentModule module;

  public SubFragmentModule_ProvidesPaymentSummaryModuleFactory(SubFragmentModule module) {
    this.module = module;
  }

  public static SubFragmentModule_ProvidesPaymentSummaryModuleFactory create(
      SubFragmentModule module) {
    return new SubFragmentModule_ProvidesPaymentSummaryModuleFactory(module);
  }

  public static PaymentSummaryFragment providesPaymentSummaryModule(SubFragmentModule instance) {
    return i.f(instance.providesPaymentSummaryModule());
  }

  @Override
  public PaymentSummaryFragment get() {
    return providesPaymentSummaryModule(module);
  }
}
