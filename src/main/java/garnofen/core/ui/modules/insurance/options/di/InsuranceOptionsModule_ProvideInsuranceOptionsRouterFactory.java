/*
 * Supplies an InsuranceOptionsRouter by delegating to
 * InsuranceOptionsModule.provideInsuranceOptionsRouter. The instance keeps the module and a
 * RouterInterface provider. get resolves the RouterInterface and passes both to the static
 * provideInsuranceOptionsRouter, which passes the module's result through i.f before returning it.
 */
package garnofen.core.ui.modules.insurance.options.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.insurance.options.router.InsuranceOptionsRouter;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class InsuranceOptionsModule_ProvideInsuranceOptionsRouterFactory implements d<InsuranceOptionsRouter> {
  private final InsuranceOptionsModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public InsuranceOptionsModule_ProvideInsuranceOptionsRouterFactory(
      InsuranceOptionsModule module, Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static InsuranceOptionsModule_ProvideInsuranceOptionsRouterFactory create(
      InsuranceOptionsModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new InsuranceOptionsModule_ProvideInsuranceOptionsRouterFactory(module, routerInterfaceProvider);
  }

  public static InsuranceOptionsRouter provideInsuranceOptionsRouter(
      InsuranceOptionsModule instance, RouterInterface routerInterface) {
    return i.f(instance.provideInsuranceOptionsRouter(routerInterface));
  }

  @Override
  public InsuranceOptionsRouter get() {
    // The RouterInterface is fetched from its provider on every get rather than captured at
    // construction.
    return provideInsuranceOptionsRouter(module, routerInterfaceProvider.get());
  }
}
