/*
 * Supplies a SplashPresenterInterface by asking the GarnofenActivity provider for an activity and
 * giving it to PresenterProvider.provideSplashPresenterInterface. No presenter is held between
 * calls, so each get() performs the lookup and the module call afresh.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.splash.SplashPresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvideSplashPresenterInterfaceFactory implements Factory<SplashPresenterInterface> {
  private final PresenterProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public PresenterProvider_ProvideSplashPresenterInterfaceFactory(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public SplashPresenterInterface get() {
    // The module sees whichever activity the provider returns on this call. Its result passes
    // through Preconditions.checkNotNull with the message for non-@Nullable @Provides methods
    // before it is returned.
    return Preconditions.checkNotNull(module.provideSplashPresenterInterface(garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashPresenterInterface> create(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    return new PresenterProvider_ProvideSplashPresenterInterfaceFactory(module, garnofenActivityProvider);
  }
}
