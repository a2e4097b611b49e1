package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.vehicle.detail.VehicleDetailRouter;

import javax.inject.Provider;

import q8.d;
import q8.i;

/**
 * Unlike the other router factories, the provided type is VehicleDetailRouter. Each get() resolves
 * routerInterfaceProvider and calls the module again, with nothing cached here.
 */
public final class RouterModule_ProvidesVehicleDetailRouterInterfaceFactory implements d<VehicleDetailRouter> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesVehicleDetailRouterInterfaceFactory(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static RouterModule_ProvidesVehicleDetailRouterInterfaceFactory create(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesVehicleDetailRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  public static VehicleDetailRouter providesVehicleDetailRouterInterface(RouterModule instance,
      RouterInterface routerInterface) {
    return i.f(instance.providesVehicleDetailRouterInterface(routerInterface));
  }

  @Override
  public VehicleDetailRouter get() {
    return providesVehicleDetailRouterInterface(module, routerInterfaceProvider.get());
  }
}
