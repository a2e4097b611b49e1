/*
 * Creates an InsuranceOptionsRouter on each get call by calling the held RouterModule with a
 * RouterInterface taken from the provider. The static helper accepts the module and router
 * directly and does the same call.
 */
package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.insurance.options.router.InsuranceOptionsRouter;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class RouterModule_ProvidesInsuranceOptionsRouterFactory implements d<InsuranceOptionsRouter> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesInsuranceOptionsRouterFactory(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static RouterModule_ProvidesInsuranceOptionsRouterFactory create(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    // Equivalent to the constructor; neither checks its arguments, so a null shows up only when
    // get runs.
    return new RouterModule_ProvidesInsuranceOptionsRouterFactory(module, routerInterfaceProvider);
  }

  public static InsuranceOptionsRouter providesInsuranceOptionsRouter(RouterModule instance,
      RouterInterface routerInterface) {
    return i.f(instance.providesInsuranceOptionsRouter(routerInterface));
  }

  @Override
  public InsuranceOptionsRouter get() {
    // Fetching from the provider and calling the module both happen per call, with the provider
    // first.
    return providesInsuranceOptionsRouter(module, routerInterfaceProvider.get());
  }
}
