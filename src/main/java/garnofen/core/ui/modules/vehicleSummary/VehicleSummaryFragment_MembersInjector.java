/*
 * Fills the presenter field of a VehicleSummaryFragment: injectMembers takes one presenter from
 * the stored provider and writes it through injectPresenter, which assigns the field directly.
 */
package garnofen.core.ui.modules.vehicleSummary;

import javax.inject.Provider;

import p8.a;

public final class VehicleSummaryFragment_MembersInjector implements a<VehicleSummaryFragment> {
  private final Provider<VehicleSummaryPresenter> presenterProvider;

  public VehicleSummaryFragment_MembersInjector(
      Provider<VehicleSummaryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a<VehicleSummaryFragment> create(
      Provider<VehicleSummaryPresenter> presenterProvider) {
    return new VehicleSummaryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VehicleSummaryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VehicleSummaryFragment instance,
      VehicleSummaryPresenter presenter) {
    // This is a plain field write, so the fragment's presenter field must be visible from this
    // package, and the fragment has no presenter until this runs.
    instance.presenter = presenter;
  }
}
