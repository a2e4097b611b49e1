/*
 * Creates a ReceiptDetailsPresenterInterface for each request. It fetches a GarnofenActivity from
 * its provider and passes it to PresenterProvider.provideReceiptDetailsPresenterInterface. Aside
 * from the module and provider set in the constructor, the factory holds no state, so results are
 * not shared between calls.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.receiptDetails.ReceiptDetailsPresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvideReceiptDetailsPresenterInterfaceFactory implements Factory<ReceiptDetailsPresenterInterface> {
  private final PresenterProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public PresenterProvider_ProvideReceiptDetailsPresenterInterfaceFactory(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public ReceiptDetailsPresenterInterface get() {
    // Both the activity lookup and the module call happen anew here. The outcome is passed through
    // Preconditions.checkNotNull with the message about non-@Nullable @Provides methods.
    return Preconditions.checkNotNull(module.provideReceiptDetailsPresenterInterface(garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReceiptDetailsPresenterInterface> create(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    return new PresenterProvider_ProvideReceiptDetailsPresenterInterfaceFactory(module, garnofenActivityProvider);
  }
}
