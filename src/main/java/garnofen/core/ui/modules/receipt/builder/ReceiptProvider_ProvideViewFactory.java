/*
 * Builds a ReceiptView by asking its Context provider for a context and passing it to
 * ReceiptProvider.provideView. In DaggerReceiptComponent, that context provider is built from
 * ReceiptProvider_ProvideContextFactory over the same ReceiptProvider object, so both calls reach
 * one module.
 */
package garnofen.core.ui.modules.receipt.builder;

import android.content.Context;

import garnofen.core.ui.modules.receipt.view.ReceiptView;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class ReceiptProvider_ProvideViewFactory implements b_2<ReceiptView> {
  private final ReceiptProvider module;

  private final Provider<Context> contextProvider;

  public ReceiptProvider_ProvideViewFactory(
      ReceiptProvider module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReceiptView get() {
    // The context is fetched on every get, before provideView is called.
    return d_2.a(
        module.provideView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<ReceiptView> create(
      ReceiptProvider module, Provider<Context> contextProvider) {
    return new ReceiptProvider_ProvideViewFactory(module, contextProvider);
  }
}
