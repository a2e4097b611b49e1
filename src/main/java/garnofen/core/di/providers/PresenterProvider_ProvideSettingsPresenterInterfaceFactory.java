/*
 * Creates a SettingsPresenterInterface by taking a GarnofenActivity from its provider and passing
 * it to PresenterProvider.provideSettingsPresenterInterface. Only the module and provider
 * references are kept, so every request repeats the full build.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.settings.SettingsPresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvideSettingsPresenterInterfaceFactory implements Factory<SettingsPresenterInterface> {
  private final PresenterProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public PresenterProvider_ProvideSettingsPresenterInterfaceFactory(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public SettingsPresenterInterface get() {
    // A new activity lookup and module call happen each time. The returned presenter is passed
    // through Preconditions.checkNotNull along with the non-@Nullable @Provides message.
    return Preconditions.checkNotNull(module.provideSettingsPresenterInterface(garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsPresenterInterface> create(PresenterProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    return new PresenterProvider_ProvideSettingsPresenterInterfaceFactory(module, garnofenActivityProvider);
  }
}
