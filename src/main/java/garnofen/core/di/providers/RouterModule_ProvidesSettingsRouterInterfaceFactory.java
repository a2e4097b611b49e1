package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.settings.router.SettingsRouterInterface;

import javax.inject.Provider;

import q8.d;
import q8.i;

/**
 * Settings router built on RouterInterface. Nothing is cached here: every get() resolves
 * routerInterfaceProvider anew and calls the module again, so any sharing of instances comes from
 * the provider's own binding.
 */
public final class RouterModule_ProvidesSettingsRouterInterfaceFactory implements d<SettingsRouterInterface> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesSettingsRouterInterfaceFactory(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static RouterModule_ProvidesSettingsRouterInterfaceFactory create(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesSettingsRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  public static SettingsRouterInterface providesSettingsRouterInterface(RouterModule instance,
      RouterInterface routerInterface) {
    return i.f(instance.providesSettingsRouterInterface(routerInterface));
  }

  @Override
  public SettingsRouterInterface get() {
    return providesSettingsRouterInterface(module, routerInterfaceProvider.get());
  }
}
