package garnofen.core.ui.modules.receipt.builder;

import android.content.Context;

import garnofen.core.ui.modules.receipt.view.ReceiptView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a ReceiptView from the module and a context provider. Each get() fetches the context and
 * calls provideView again, with a message stating that a null result is not allowed.
 */
public final class ReceiptProvider_ProvideViewFactory implements Factory<ReceiptView> {
  private final ReceiptProvider module;

  private final Provider<Context> contextProvider;

  public ReceiptProvider_ProvideViewFactory(
      ReceiptProvider module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReceiptView get() {
    return Preconditions.checkNotNull(
        module.provideView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReceiptView> create(
      ReceiptProvider module, Provider<Context> contextProvider) {
    return new ReceiptProvider_ProvideViewFactory(module, contextProvider);
  }
}
