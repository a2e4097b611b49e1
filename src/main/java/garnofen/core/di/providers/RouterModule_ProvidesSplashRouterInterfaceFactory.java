package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.landing.router.LandingRouterInterface;

import javax.inject.Provider;

import q8.d;
import q8.i;

/**
 * The name says Splash, but the provided type is LandingRouterInterface, and consumers ask for
 * that type. Each get() resolves routerInterfaceProvider and calls the module again; this class
 * caches nothing.
 */
public final class RouterModule_ProvidesSplashRouterInterfaceFactory implements d<LandingRouterInterface> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesSplashRouterInterfaceFactory(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static RouterModule_ProvidesSplashRouterInterfaceFactory create(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesSplashRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  public static LandingRouterInterface providesSplashRouterInterface(RouterModule instance,
      RouterInterface routerInterface) {
    return i.f(instance.providesSplashRouterInterface(routerInterface));
  }

  @Override
  public LandingRouterInterface get() {
    return providesSplashRouterInterface(module, routerInterfaceProvider.get());
  }
}
