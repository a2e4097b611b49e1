package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailRouterInterface;

import javax.inject.Provider;

import q8.d;
import q8.i;

/**
 * Provides the terms-and-conditions detail router from RouterInterface. Nothing is stored here, so
 * every get() repeats both the provider lookup and the module call.
 */
public final class RouterModule_ProvidesTermsAndConditionsDetailRouterInterfaceFactory implements d<TermsAndConditionsDetailRouterInterface> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesTermsAndConditionsDetailRouterInterfaceFactory(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static RouterModule_ProvidesTermsAndConditionsDetailRouterInterfaceFactory create(
      RouterModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesTermsAndConditionsDetailRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  /**
   * For callers that already hold a RouterInterface: this skips routerInterfaceProvider and passes
   * the given instance straight to the module.
   */
  public static TermsAndConditionsDetailRouterInterface providesTermsAndConditionsDetailRouterInterface(
      RouterModule instance, RouterInterface routerInterface) {
    return i.f(instance.providesTermsAndConditionsDetailRouterInterface(routerInterface));
  }

  @Override
  public TermsAndConditionsDetailRouterInterface get() {
    return providesTermsAndConditionsDetailRouterInterface(module, routerInterfaceProvider.get());
  }
}
