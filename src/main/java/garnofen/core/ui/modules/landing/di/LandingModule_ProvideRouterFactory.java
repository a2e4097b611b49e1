/*
 * Supplies a LandingRouterInterface by handing a RouterInterface, taken from the stored provider,
 * to LandingModule.provideRouter. The returned router passes through i.f before get returns it.
 * The module is given once at construction and reused for every call.
 */
package garnofen.core.ui.modules.landing.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.landing.router.LandingRouterInterface;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class LandingModule_ProvideRouterFactory implements d<LandingRouterInterface> {
  private final LandingModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public LandingModule_ProvideRouterFactory(LandingModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static LandingModule_ProvideRouterFactory create(LandingModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    return new LandingModule_ProvideRouterFactory(module, routerInterfaceProvider);
  }

  /**
   * The return type is the interface, so callers see only LandingRouterInterface whatever concrete
   * class the module builds.
   */
  public static LandingRouterInterface provideRouter(LandingModule instance,
      RouterInterface routerInterface) {
    return i.f(instance.provideRouter(routerInterface));
  }

  @Override
  public LandingRouterInterface get() {
    return provideRouter(module, routerInterfaceProvider.get());
  }
}
