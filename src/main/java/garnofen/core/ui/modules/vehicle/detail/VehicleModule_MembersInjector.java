/*
 * Fills VehicleModule's presenter and router fields from two stored providers when injectMembers
 * runs. It first rejects a null target, and both values are taken with get() at injection time.
 */
package garnofen.core.ui.modules.vehicle.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleModule_MembersInjector implements MembersInjector<VehicleModule> {
  private final Provider<VehiclePresenterInterface> vehiclePresenterInterfaceProvider;

  private final Provider<VehicleDetailRouterInterface> routerProvider;

  public VehicleModule_MembersInjector(
      Provider<VehiclePresenterInterface> vehiclePresenterInterfaceProvider,
      Provider<VehicleDetailRouterInterface> routerProvider) {
    this.vehiclePresenterInterfaceProvider = vehiclePresenterInterfaceProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<VehicleModule> create(
      Provider<VehiclePresenterInterface> vehiclePresenterInterfaceProvider,
      Provider<VehicleDetailRouterInterface> routerProvider) {
    // create only forwards to the constructor, keeping the presenter-then-router argument order.
    return new VehicleModule_MembersInjector(vehiclePresenterInterfaceProvider, routerProvider);
  }

  @Override
  public void injectMembers(VehicleModule instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before the router; if its get() throws, router is left unchanged.
    instance.vehiclePresenterInterface = vehiclePresenterInterfaceProvider.get();
    instance.router = routerProvider.get();
  }
}
