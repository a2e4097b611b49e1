/*
 * Fills an existing SettingsPresenter with LocalData, a settings router and Settings, each taken
 * from a Provider held since construction. create is a static shortcut to the constructor with the
 * same parameter order. Every injectMembers call queries all three providers again.
 */
package garnofen.core.ui.modules.settings;

import garnofen.api.local.LocalData;
import garnofen.core.data.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPresenter_MembersInjector
    implements MembersInjector<SettingsPresenter> {
  private final Provider<LocalData> localDataProvider;

  private final Provider<SettingsRouterInterface> routerInterfaceProvider;

  private final Provider<Settings> settingsProvider;

  public SettingsPresenter_MembersInjector(
      Provider<LocalData> localDataProvider,
      Provider<SettingsRouterInterface> routerInterfaceProvider,
      Provider<Settings> settingsProvider) {
    this.localDataProvider = localDataProvider;
    this.routerInterfaceProvider = routerInterfaceProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<SettingsPresenter> create(
      Provider<LocalData> localDataProvider,
      Provider<SettingsRouterInterface> routerInterfaceProvider,
      Provider<Settings> settingsProvider) {
    return new SettingsPresenter_MembersInjector(localDataProvider, routerInterfaceProvider,
        settingsProvider);
  }

  @Override
  public void injectMembers(SettingsPresenter instance) {
    // The null check runs first, so a null target throws without any provider being called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this order. If a provider throws, the earlier fields keep their new
    // values and the later ones are left as they were.
    instance.localData = localDataProvider.get();
    instance.routerInterface = routerInterfaceProvider.get();
    instance.settings = settingsProvider.get();
  }
}
