package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.extras.module.ExtrasListRouterInterface;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ExtrasListRouterInterface from one RouterInterface. Nothing is cached, so each get()
 * calls the module.
 */
public final class RouterModule_ProvidesExtrasListRouterInterfaceFactory implements Factory<ExtrasListRouterInterface> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesExtrasListRouterInterfaceFactory(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static RouterModule_ProvidesExtrasListRouterInterfaceFactory create(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesExtrasListRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  /**
   * A static path that skips the factory instance. The module result goes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static ExtrasListRouterInterface providesExtrasListRouterInterface(RouterModule instance,
      RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.providesExtrasListRouterInterface(routerInterface));
  }

  @Override
  public ExtrasListRouterInterface get() {
    return providesExtrasListRouterInterface(module, routerInterfaceProvider.get());
  }
}
