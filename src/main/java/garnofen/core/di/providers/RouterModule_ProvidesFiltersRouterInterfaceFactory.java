/*
 * Produces a FiltersRouterInterface by passing a RouterInterface from the injected provider to the
 * held RouterModule's providesFiltersRouterInterface. The factory keeps the module and provider
 * and fetches a RouterInterface anew on each get call.
 */
package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.filters.FiltersRouterInterface;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class RouterModule_ProvidesFiltersRouterInterfaceFactory implements d<FiltersRouterInterface> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesFiltersRouterInterfaceFactory(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static RouterModule_ProvidesFiltersRouterInterfaceFactory create(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesFiltersRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  public static FiltersRouterInterface providesFiltersRouterInterface(RouterModule instance,
      RouterInterface routerInterface) {
    // Only forwards to the module; the module's result passes through i.f before it is returned.
    return i.f(instance.providesFiltersRouterInterface(routerInterface));
  }

  @Override
  public FiltersRouterInterface get() {
    // Since nothing is cached, repeated calls may give different router instances, depending on
    // the module and the provider.
    return providesFiltersRouterInterface(module, routerInterfaceProvider.get());
  }
}
