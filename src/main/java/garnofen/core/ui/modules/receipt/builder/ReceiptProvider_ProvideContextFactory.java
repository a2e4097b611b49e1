package garnofen.core.ui.modules.receipt.builder;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptProvider_ProvideContextFactory implements Factory<Context> {
  private final ReceiptProvider module;

  public ReceiptProvider_ProvideContextFactory(ReceiptProvider module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ReceiptProvider module) {
    return new ReceiptProvider_ProvideContextFactory(module);
  }
}
