/*
 * Sets the languages field of VehicleFeaturesDialog, either through injectMembers, which first
 * rejects a null dialog, or through the static injectLanguages, which takes its provider as an
 * argument and has no null check.
 */
package garnofen.core.ui.modules.vehicle.detail;

import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleFeaturesDialog_MembersInjector implements MembersInjector<VehicleFeaturesDialog> {
  private final Provider<Languages> languagesProvider;

  public VehicleFeaturesDialog_MembersInjector(Provider<Languages> languagesProvider) {
    this.languagesProvider = languagesProvider;
  }

  public static MembersInjector<VehicleFeaturesDialog> create(
      Provider<Languages> languagesProvider) {
    return new VehicleFeaturesDialog_MembersInjector(languagesProvider);
  }

  @Override
  public void injectMembers(VehicleFeaturesDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called at injection time, so the dialog keeps the Languages value current then.
    instance.languages = languagesProvider.get();
  }

  /**
   * A null instance here fails on the assignment, without the explicit message used in
   * injectMembers.
   */
  public static void injectLanguages(
      VehicleFeaturesDialog instance, Provider<Languages> languagesProvider) {
    instance.languages = languagesProvider.get();
  }
}
