/*
 * Sets the settings presenter on an existing SettingsModule from a Provider kept by the
 * constructor or by create, which only forwards to the constructor. The field stays unset until
 * injectMembers has run.
 */
package garnofen.core.ui.modules.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsModule_MembersInjector implements MembersInjector<SettingsModule> {
  private final Provider<SettingsPresenterInterface> mSettingsPresenterInterfaceProvider;

  public SettingsModule_MembersInjector(
      Provider<SettingsPresenterInterface> mSettingsPresenterInterfaceProvider) {
    this.mSettingsPresenterInterfaceProvider = mSettingsPresenterInterfaceProvider;
  }

  public static MembersInjector<SettingsModule> create(
      Provider<SettingsPresenterInterface> mSettingsPresenterInterfaceProvider) {
    return new SettingsModule_MembersInjector(mSettingsPresenterInterfaceProvider);
  }

  @Override
  public void injectMembers(SettingsModule instance) {
    // A null module is rejected here, so the provider is never queried for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSettingsPresenterInterface = mSettingsPresenterInterfaceProvider.get();
  }
}
