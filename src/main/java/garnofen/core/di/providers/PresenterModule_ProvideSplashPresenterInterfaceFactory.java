/*
 * Supplies a SplashPresenterInterface whose only dependency is a SplashRouterInterface. On each
 * get the router is taken from its provider and given to
 * PresenterModule.provideSplashPresenterInterface, and the module's return value is passed with a
 * null-return message to h_2.a.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.splash.SplashPresenterInterface;
import garnofen.core.ui.modules.splash.SplashRouterInterface;

import fe.d_2;
import fe.h_2;

@SuppressWarnings("all")
public final class PresenterModule_ProvideSplashPresenterInterfaceFactory implements d_2<SplashPresenterInterface> {
  private final PresenterModule module;

  private final javax.inject.Provider<SplashRouterInterface> routerProvider;

  public PresenterModule_ProvideSplashPresenterInterfaceFactory(PresenterModule module,
      javax.inject.Provider<SplashRouterInterface> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public SplashPresenterInterface get() {
    // Nothing is cached here: each call resolves the router again and asks the module again.
    return provideSplashPresenterInterface(module, routerProvider.get());
  }

  public static PresenterModule_ProvideSplashPresenterInterfaceFactory create(
      PresenterModule module,
      javax.inject.Provider<SplashRouterInterface> routerProvider) {
    return new PresenterModule_ProvideSplashPresenterInterfaceFactory(module, routerProvider);
  }

  /**
   * Static variant that accepts the router directly.
   */
  public static SplashPresenterInterface provideSplashPresenterInterface(PresenterModule instance,
      SplashRouterInterface router) {
    return h_2.a(
        instance.provideSplashPresenterInterface(router),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
