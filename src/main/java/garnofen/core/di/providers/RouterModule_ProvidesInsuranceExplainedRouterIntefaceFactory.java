/*
 * Supplies an InsuranceExplainedRouterInterface by handing the held RouterModule a RouterInterface
 * obtained from the provider. The module method and the static helper both use the name
 * providesInsuranceExplainedRouterInteface, and callers must match that spelling exactly.
 */
package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedRouterInterface;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class RouterModule_ProvidesInsuranceExplainedRouterIntefaceFactory implements d<InsuranceExplainedRouterInterface> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesInsuranceExplainedRouterIntefaceFactory(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static RouterModule_ProvidesInsuranceExplainedRouterIntefaceFactory create(
      RouterModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesInsuranceExplainedRouterIntefaceFactory(module, routerInterfaceProvider);
  }

  public static InsuranceExplainedRouterInterface providesInsuranceExplainedRouterInteface(
      RouterModule instance, RouterInterface routerInterface) {
    // The static form lets code that already has a module and router get the same result without a
    // factory; the module's result passes through i.f.
    return i.f(instance.providesInsuranceExplainedRouterInteface(routerInterface));
  }

  @Override
  public InsuranceExplainedRouterInterface get() {
    // The provider is read on each call, so a RouterInterface bound with a narrower scope is still
    // looked up at call time rather than captured once.
    return providesInsuranceExplainedRouterInteface(module, routerInterfaceProvider.get());
  }
}
