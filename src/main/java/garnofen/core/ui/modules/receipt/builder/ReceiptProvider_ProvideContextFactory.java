/*
 * Supplies a Context by calling provideContext on the ReceiptProvider it wraps, once per get call.
 * DaggerReceiptComponent uses it as the context source for the view factory.
 */
package garnofen.core.ui.modules.receipt.builder;

import android.content.Context;

import ge.b_2;
import ge.d_2;

public final class ReceiptProvider_ProvideContextFactory implements b_2<Context> {
  private final ReceiptProvider module;

  public ReceiptProvider_ProvideContextFactory(ReceiptProvider module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return d_2.a(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<Context> create(ReceiptProvider module) {
    return new ReceiptProvider_ProvideContextFactory(module);
  }
}
