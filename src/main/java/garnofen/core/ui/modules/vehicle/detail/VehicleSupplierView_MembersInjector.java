/*
 * Sets the languages field of VehicleSupplierView. injectMembers does so after rejecting a null
 * view, and the static injectLanguages does the same from a provider passed in, without the null
 * check.
 */
package garnofen.core.ui.modules.vehicle.detail;

import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleSupplierView_MembersInjector implements MembersInjector<VehicleSupplierView> {
  private final Provider<Languages> languagesProvider;

  public VehicleSupplierView_MembersInjector(Provider<Languages> languagesProvider) {
    this.languagesProvider = languagesProvider;
  }

  public static MembersInjector<VehicleSupplierView> create(
      Provider<Languages> languagesProvider) {
    return new VehicleSupplierView_MembersInjector(languagesProvider);
  }

  @Override
  public void injectMembers(VehicleSupplierView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value comes from get() when injection runs, so a view injected again may receive a
    // different Languages instance.
    instance.languages = languagesProvider.get();
  }

  /**
   * Useful where no injector instance exists; a null view fails on the assignment rather than with
   * the explicit message above.
   */
  public static void injectLanguages(
      VehicleSupplierView instance, Provider<Languages> languagesProvider) {
    instance.languages = languagesProvider.get();
  }
}
