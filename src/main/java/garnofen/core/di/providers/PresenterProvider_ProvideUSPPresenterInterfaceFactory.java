/*
 * Delivers the USP presenter by passing the activity from its provider into the PresenterProvider
 * module's matching method on each get. Only the module and the provider are kept as state, and
 * the presenter itself is never stored.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.usp.USPPresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvideUSPPresenterInterfaceFactory implements Factory<USPPresenterInterface> {
  private final PresenterProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public PresenterProvider_ProvideUSPPresenterInterfaceFactory(PresenterProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public USPPresenterInterface get() {
    return Preconditions.checkNotNull(module.provideUSPPresenterInterface(garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor and adds no other behaviour.
   */
  public static Factory<USPPresenterInterface> create(PresenterProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    return new PresenterProvider_ProvideUSPPresenterInterfaceFactory(module, garnofenActivityProvider);
  }
}
