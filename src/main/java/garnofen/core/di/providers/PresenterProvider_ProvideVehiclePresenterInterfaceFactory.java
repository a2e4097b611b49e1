/*
 * Supplies the vehicle detail presenter by calling the PresenterProvider module's matching method
 * with the activity taken from the injected provider. The factory keeps only those two references,
 * and nothing is memoised, so repeated get calls repeat both the provider lookup and the module
 * call.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.vehicle.detail.VehiclePresenterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class PresenterProvider_ProvideVehiclePresenterInterfaceFactory implements Factory<VehiclePresenterInterface> {
  private final PresenterProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public PresenterProvider_ProvideVehiclePresenterInterfaceFactory(PresenterProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public VehiclePresenterInterface get() {
    return Preconditions.checkNotNull(module.provideVehiclePresenterInterface(garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor and returns the same kind of factory.
   */
  public static Factory<VehiclePresenterInterface> create(PresenterProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    return new PresenterProvider_ProvideVehiclePresenterInterfaceFactory(module, garnofenActivityProvider);
  }
}
