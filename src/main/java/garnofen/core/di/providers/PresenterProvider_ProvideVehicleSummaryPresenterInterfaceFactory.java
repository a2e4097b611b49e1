/*
 * Creates the vehicle-summary presenter on demand: get asks the activity provider for the current
 * GarnofenActivity and feeds it to the PresenterProvider module. The factory stores only the
 * module and the provider, so every call goes back to both of them rather than reusing an earlier
 * presenter.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryPresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvideVehicleSummaryPresenterInterfaceFactory implements Factory<VehicleSummaryPresenterInterface> {
  private final PresenterProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public PresenterProvider_ProvideVehicleSummaryPresenterInterfaceFactory(PresenterProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public VehicleSummaryPresenterInterface get() {
    return Preconditions.checkNotNull(module.provideVehicleSummaryPresenterInterface(garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Behaves like the constructor; the arguments are stored without any checks.
   */
  public static Factory<VehicleSummaryPresenterInterface> create(PresenterProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    return new PresenterProvider_ProvideVehicleSummaryPresenterInterfaceFactory(module, garnofenActivityProvider);
  }
}
