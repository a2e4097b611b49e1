/*
 * Builds a CountrySearchRouter from a RouterInterface by calling the held RouterModule's
 * providesCountrySearchRouter. Each get call fetches the RouterInterface and calls the module
 * again, and the static method does the same for a caller that supplies both pieces.
 */
package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.countrysearch.router.CountrySearchRouter;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class RouterModule_ProvidesCountrySearchRouterFactory implements d<CountrySearchRouter> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesCountrySearchRouterFactory(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static RouterModule_ProvidesCountrySearchRouterFactory create(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesCountrySearchRouterFactory(module, routerInterfaceProvider);
  }

  public static CountrySearchRouter providesCountrySearchRouter(RouterModule instance,
      RouterInterface routerInterface) {
    return i.f(instance.providesCountrySearchRouter(routerInterface));
  }

  @Override
  public CountrySearchRouter get() {
    // Reading the provider here, not at construction, delays creating the RouterInterface until a
    // router is actually requested.
    return providesCountrySearchRouter(module, routerInterfaceProvider.get());
  }
}
