/*
 * Fills the vehicleSummaryInterface field of a VehicleSummaryModule from a Provider given to the
 * constructor or to the static create factory, which does the same thing. injectMembers throws
 * NullPointerException for a null target before the provider is touched.
 */
package garnofen.core.ui.modules.vehicleSummary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleSummaryModule_MembersInjector implements MembersInjector<VehicleSummaryModule> {
  private final Provider<VehicleSummaryPresenterInterface> vehicleSummaryInterfaceProvider;

  public VehicleSummaryModule_MembersInjector(
      Provider<VehicleSummaryPresenterInterface> vehicleSummaryInterfaceProvider) {
    this.vehicleSummaryInterfaceProvider = vehicleSummaryInterfaceProvider;
  }

  public static MembersInjector<VehicleSummaryModule> create(
      Provider<VehicleSummaryPresenterInterface> vehicleSummaryInterfaceProvider) {
    return new VehicleSummaryModule_MembersInjector(vehicleSummaryInterfaceProvider);
  }

  @Override
  public void injectMembers(VehicleSummaryModule instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so two injections may receive different instances,
    // depending on how the provider is scoped.
    instance.vehicleSummaryInterface = vehicleSummaryInterfaceProvider.get();
  }
}
