/*
 * Obtains an InsuranceExplainedRouterInterface from InsuranceExplainedModule, built from a general
 * RouterInterface. get() asks routerInterfaceProvider for a router and passes it, with the stored
 * module, to the static provideExplainedRouter. That method calls the module's
 * provideExplainedRouter and returns the result through Preconditions.checkNotNullFromProvides.
 */
package garnofen.core.ui.modules.insurance.explained.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedRouterInterface;

import javax.inject.Provider;

import q8.Factory;
import q8.Preconditions;

public final class InsuranceExplainedModule_ProvideExplainedRouterFactory implements Factory<InsuranceExplainedRouterInterface> {
  private final InsuranceExplainedModule module;

  /**
   * Looked up on each get(), so the router handed to the module is whatever instance the provider
   * returns at that time.
   */
  private final Provider<RouterInterface> routerInterfaceProvider;

  public InsuranceExplainedModule_ProvideExplainedRouterFactory(InsuranceExplainedModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static InsuranceExplainedModule_ProvideExplainedRouterFactory create(
      InsuranceExplainedModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new InsuranceExplainedModule_ProvideExplainedRouterFactory(module, routerInterfaceProvider);
  }

  public static InsuranceExplainedRouterInterface provideExplainedRouter(
      InsuranceExplainedModule instance, RouterInterface router) {
    return Preconditions.checkNotNullFromProvides(instance.provideExplainedRouter(router));
  }

  @Override
  public InsuranceExplainedRouterInterface get() {
    return provideExplainedRouter(module, routerInterfaceProvider.get());
  }
}
