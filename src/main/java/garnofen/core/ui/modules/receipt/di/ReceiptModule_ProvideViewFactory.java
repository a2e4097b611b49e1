/*
 * Supplies a ReceiptView that a ReceiptModule builds from a Context. get() resolves the Context
 * provider and passes it to the static provideView, which delegates to the module and runs the
 * view through i.f. DaggerReceiptComponent injects the result into ReceiptFragment.view.
 */
package garnofen.core.ui.modules.receipt.di;

import android.content.Context;

import garnofen.core.ui.modules.receipt.view.ReceiptView;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class ReceiptModule_ProvideViewFactory implements d<ReceiptView> {
  private final ReceiptModule module;

  private final Provider<Context> contextProvider;

  public ReceiptModule_ProvideViewFactory(ReceiptModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReceiptView get() {
    return provideView(module, contextProvider.get());
  }

  public static ReceiptModule_ProvideViewFactory create(ReceiptModule module,
      Provider<Context> contextProvider) {
    return new ReceiptModule_ProvideViewFactory(module, contextProvider);
  }

  public static ReceiptView provideView(ReceiptModule instance, Context context) {
    ReceiptView view = instance.provideView(context);
    i.f(view);
    return view;
  }
}
