/*
 * Wraps the held RouterModule so that each get call produces an ExtrasListRouterInterface from a
 * RouterInterface supplied by the provider. The static helper takes the module and router directly
 * and returns the same result.
 */
package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.extras.module.ExtrasListRouterInterface;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class RouterModule_ProvidesExtrasListRouterInterfaceFactory implements d<ExtrasListRouterInterface> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesExtrasListRouterInterfaceFactory(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static RouterModule_ProvidesExtrasListRouterInterfaceFactory create(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    // create adds nothing beyond the constructor; both keep the given references unchanged.
    return new RouterModule_ProvidesExtrasListRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  public static ExtrasListRouterInterface providesExtrasListRouterInterface(RouterModule instance,
      RouterInterface routerInterface) {
    return i.f(instance.providesExtrasListRouterInterface(routerInterface));
  }

  @Override
  public ExtrasListRouterInterface get() {
    // The provider is queried on every call before the module runs, so a failure in the provider
    // stops the call before the module is reached.
    return providesExtrasListRouterInterface(module, routerInterfaceProvider.get());
  }
}
