/*
 * Produces an ExtraSubModuleRouterInterface by feeding a RouterInterface from the injected
 * provider into the held RouterModule. Instances come from the constructor or create, and both
 * only store the references; all work happens in get or the static helper.
 */
package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.extras.submodule.ExtraSubModuleRouterInterface;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class RouterModule_ProvidesExtraSubModuleRouterInterfaceFactory implements d<ExtraSubModuleRouterInterface> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesExtraSubModuleRouterInterfaceFactory(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static RouterModule_ProvidesExtraSubModuleRouterInterfaceFactory create(
      RouterModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesExtraSubModuleRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  public static ExtraSubModuleRouterInterface providesExtraSubModuleRouterInterface(
      RouterModule instance, RouterInterface routerInterface) {
    // The module does the conversion from the general router; this method only forwards its
    // argument and passes the answer through i.f.
    return i.f(instance.providesExtraSubModuleRouterInterface(routerInterface));
  }

  @Override
  public ExtraSubModuleRouterInterface get() {
    // Each call reaches both the provider and the module, so results are not shared between calls
    // unless one of those two reuses them.
    return providesExtraSubModuleRouterInterface(module, routerInterfaceProvider.get());
  }
}
