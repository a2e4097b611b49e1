package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.search.router.SearchRouterInterface;

import javax.inject.Provider;

import q8.d;
import q8.i;

/**
 * Derives the search router from the shared RouterInterface. No instance is kept, so each get()
 * asks routerInterfaceProvider again; whether callers share one router depends on how that
 * provider is bound.
 */
public final class RouterModule_ProvidesSearchRouterInterfaceFactory implements d<SearchRouterInterface> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesSearchRouterInterfaceFactory(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static RouterModule_ProvidesSearchRouterInterfaceFactory create(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesSearchRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  public static SearchRouterInterface providesSearchRouterInterface(RouterModule instance,
      RouterInterface routerInterface) {
    return i.f(instance.providesSearchRouterInterface(routerInterface));
  }

  @Override
  public SearchRouterInterface get() {
    return providesSearchRouterInterface(module, routerInterfaceProvider.get());
  }
}
