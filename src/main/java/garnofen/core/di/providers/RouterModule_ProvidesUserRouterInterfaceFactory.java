package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.user.UserRouterInterface;

import javax.inject.Provider;

import q8.d;
import q8.i;

/**
 * User router derived from RouterInterface. Each get() resolves routerInterfaceProvider and calls
 * the module again; whether the same router comes back depends on that binding, not on this class.
 */
public final class RouterModule_ProvidesUserRouterInterfaceFactory implements d<UserRouterInterface> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesUserRouterInterfaceFactory(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static RouterModule_ProvidesUserRouterInterfaceFactory create(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesUserRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  public static UserRouterInterface providesUserRouterInterface(RouterModule instance,
      RouterInterface routerInterface) {
    return i.f(instance.providesUserRouterInterface(routerInterface));
  }

  @Override
  public UserRouterInterface get() {
    return providesUserRouterInterface(module, routerInterfaceProvider.get());
  }
}
