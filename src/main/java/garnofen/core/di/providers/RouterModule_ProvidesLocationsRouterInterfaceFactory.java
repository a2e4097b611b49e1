/*
 * Produces a SearchLocationsRouter, the type that the module's providesLocationsRouterInterface
 * returns, by feeding it a RouterInterface from the injected provider. The factory stores only the
 * module and provider and builds each result in get.
 */
package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.locations.router.SearchLocationsRouter;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class RouterModule_ProvidesLocationsRouterInterfaceFactory implements d<SearchLocationsRouter> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesLocationsRouterInterfaceFactory(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static RouterModule_ProvidesLocationsRouterInterfaceFactory create(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesLocationsRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  public static SearchLocationsRouter providesLocationsRouterInterface(RouterModule instance,
      RouterInterface routerInterface) {
    // The module's result passes through i.f unchanged by this class before it returns.
    return i.f(instance.providesLocationsRouterInterface(routerInterface));
  }

  @Override
  public SearchLocationsRouter get() {
    // Each get obtains a fresh RouterInterface from the provider first, so how often one is
    // created depends on how that provider is bound.
    return providesLocationsRouterInterface(module, routerInterfaceProvider.get());
  }
}
