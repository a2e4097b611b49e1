/*
 * Supplies an ItalianConfirmationRouter by giving the RouterModule a RouterInterface taken from
 * the injected provider. The factory holds only those two references and creates nothing itself.
 */
package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationRouter;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class RouterModule_ProvidesBottomSheetRouterInterfaceFactory implements d<ItalianConfirmationRouter> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  /**
   * Both references are stored as given; a null module surfaces only later, as a
   * NullPointerException when get calls the module.
   */
  public RouterModule_ProvidesBottomSheetRouterInterfaceFactory(RouterModule module,
                                                                Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static RouterModule_ProvidesBottomSheetRouterInterfaceFactory create(
          RouterModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesBottomSheetRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  public static ItalianConfirmationRouter providesBottomSheetRouterInterface(
          RouterModule instance, RouterInterface routerInterface) {
    return i.f(instance.providesBottomSheetRouterInterface(routerInterface));
  }

  @Override
  public ItalianConfirmationRouter get() {
    // The provider lookup and the module call both happen on every get, so two calls can yield two
    // distinct routers unless the module or the provider reuses objects.
    return providesBottomSheetRouterInterface(module, routerInterfaceProvider.get());
  }
}
