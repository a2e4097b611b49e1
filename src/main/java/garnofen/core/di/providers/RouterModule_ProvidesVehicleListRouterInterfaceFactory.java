package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.vehicle.list.VehicleListRouterInterface;

import javax.inject.Provider;

import q8.d;
import q8.i;

/**
 * Vehicle list router derived from RouterInterface. Every get() resolves routerInterfaceProvider
 * again and calls the module anew, so whether instances are shared comes from the provider's
 * binding.
 */
public final class RouterModule_ProvidesVehicleListRouterInterfaceFactory implements d<VehicleListRouterInterface> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesVehicleListRouterInterfaceFactory(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static RouterModule_ProvidesVehicleListRouterInterfaceFactory create(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesVehicleListRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  public static VehicleListRouterInterface providesVehicleListRouterInterface(RouterModule instance,
      RouterInterface routerInterface) {
    return i.f(instance.providesVehicleListRouterInterface(routerInterface));
  }

  @Override
  public VehicleListRouterInterface get() {
    return providesVehicleListRouterInterface(module, routerInterfaceProvider.get());
  }
}
