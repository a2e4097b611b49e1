package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.termsAndConditions.list.router.TermsAndConditionsListRouterInterface;

import javax.inject.Provider;

import q8.d;
import q8.i;

/**
 * Provides the terms-and-conditions list router from RouterInterface. Nothing is stored here, so
 * every get() repeats both the provider lookup and the module call.
 */
public final class RouterModule_ProvidesTermsAndConditionsListRouterInterfaceFactory implements d<TermsAndConditionsListRouterInterface> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesTermsAndConditionsListRouterInterfaceFactory(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static RouterModule_ProvidesTermsAndConditionsListRouterInterfaceFactory create(
      RouterModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesTermsAndConditionsListRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  /**
   * For callers that already hold a RouterInterface: this skips routerInterfaceProvider and hands
   * the given instance directly to the module.
   */
  public static TermsAndConditionsListRouterInterface providesTermsAndConditionsListRouterInterface(
      RouterModule instance, RouterInterface routerInterface) {
    return i.f(instance.providesTermsAndConditionsListRouterInterface(routerInterface));
  }

  @Override
  public TermsAndConditionsListRouterInterface get() {
    return providesTermsAndConditionsListRouterInterface(module, routerInterfaceProvider.get());
  }
}
