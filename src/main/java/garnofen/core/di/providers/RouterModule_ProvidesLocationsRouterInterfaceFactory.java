package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.locations.router.SearchLocationsRouter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SearchLocationsRouter, though the method names call it a locations router interface.
 * The provider is resolved on every get().
 */
public final class RouterModule_ProvidesLocationsRouterInterfaceFactory implements Factory<SearchLocationsRouter> {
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

  /**
   * A static path for callers holding a RouterInterface. The module result goes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static SearchLocationsRouter providesLocationsRouterInterface(RouterModule instance,
      RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocationsRouterInterface(routerInterface));
  }

  @Override
  public SearchLocationsRouter get() {
    return providesLocationsRouterInterface(module, routerInterfaceProvider.get());
  }
}
