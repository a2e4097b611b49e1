/*
 * Supplies an ExtrasListPresenterInterface by taking a GarnofenActivity from its provider and
 * passing it to PresenterProvider.provideExtrasListPresenterInterface. Nothing is cached here, so
 * each get() call starts from scratch.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.extras.module.ExtrasListPresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvideExtrasListPresenterInterfaceFactory implements Factory<ExtrasListPresenterInterface> {
  private final PresenterProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public PresenterProvider_ProvideExtrasListPresenterInterfaceFactory(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public ExtrasListPresenterInterface get() {
    // A new activity lookup and a new module call happen on every invocation. The returned value
    // first goes through Preconditions.checkNotNull along with the message about non-@Nullable
    // @Provides methods.
    return Preconditions.checkNotNull(module.provideExtrasListPresenterInterface(garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExtrasListPresenterInterface> create(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    return new PresenterProvider_ProvideExtrasListPresenterInterfaceFactory(module, garnofenActivityProvider);
  }
}
