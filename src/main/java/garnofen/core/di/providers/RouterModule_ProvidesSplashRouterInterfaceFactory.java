package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.landing.router.LandingRouterInterface;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The name says Splash, but the provided type is LandingRouterInterface, and consumers ask for
 * that type. Each get() resolves routerInterfaceProvider and calls the module again; this class
 * caches nothing.
 */
public final class RouterModule_ProvidesSplashRouterInterfaceFactory implements Factory<LandingRouterInterface> {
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
    return Preconditions.checkNotNullFromProvides(instance.providesSplashRouterInterface(routerInterface));
  }

  @Override
  public LandingRouterInterface get() {
    return providesSplashRouterInterface(module, routerInterfaceProvider.get());
  }
}
