/*
 * Supplies an Android Context from a ReceiptModule. get() forwards to the static provideContext,
 * which asks the module for its Context and passes the result through i.f. DaggerReceiptComponent
 * feeds this factory into the receipt view factory.
 */
package garnofen.core.ui.modules.receipt.di;

import android.content.Context;

import k8.d;
import k8.i;

public final class ReceiptModule_ProvideContextFactory implements d<Context> {
  private final ReceiptModule module;

  public ReceiptModule_ProvideContextFactory(ReceiptModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ReceiptModule_ProvideContextFactory create(ReceiptModule module) {
    return new ReceiptModule_ProvideContextFactory(module);
  }

  public static Context provideContext(ReceiptModule instance) {
    Context context = instance.provideContext();
    i.f(context);
    return context;
  }
}
