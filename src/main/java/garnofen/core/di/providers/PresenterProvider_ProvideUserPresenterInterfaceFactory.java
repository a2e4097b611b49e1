/*
 * Produces the user presenter on request by passing the GarnofenActivity from its provider to the
 * matching method of the PresenterProvider module. Because no instance is kept, each get triggers
 * a fresh activity lookup and a fresh module call.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.user.UserPresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvideUserPresenterInterfaceFactory implements Factory<UserPresenterInterface> {
  private final PresenterProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public PresenterProvider_ProvideUserPresenterInterfaceFactory(PresenterProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public UserPresenterInterface get() {
    return Preconditions.checkNotNull(module.provideUserPresenterInterface(garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same effect as the constructor: it stores the module and the provider without checking them.
   */
  public static Factory<UserPresenterInterface> create(PresenterProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    return new PresenterProvider_ProvideUserPresenterInterfaceFactory(module, garnofenActivityProvider);
  }
}
