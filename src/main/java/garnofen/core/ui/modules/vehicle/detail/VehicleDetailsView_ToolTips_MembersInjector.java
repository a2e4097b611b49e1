/*
 * Fills the single settings field of the nested VehicleDetailsView.ToolTips from a stored Settings
 * provider, throwing NullPointerException for a null target.
 */
package garnofen.core.ui.modules.vehicle.detail;

import garnofen.core.data.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleDetailsView_ToolTips_MembersInjector implements MembersInjector<VehicleDetailsView.ToolTips> {
  private final Provider<Settings> settingsProvider;

  public VehicleDetailsView_ToolTips_MembersInjector(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<VehicleDetailsView.ToolTips> create(
      Provider<Settings> settingsProvider) {
    return new VehicleDetailsView_ToolTips_MembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(VehicleDetailsView.ToolTips instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call reads the provider again, so injecting the same instance twice replaces settings
    // with whatever get() returns then.
    instance.settings = settingsProvider.get();
  }
}
