package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.filters.FiltersRouterInterface;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Depends only on the module and a RouterInterface provider. Each get() reads the provider afresh.
 */
public final class RouterModule_ProvidesFiltersRouterInterfaceFactory implements Factory<FiltersRouterInterface> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesFiltersRouterInterfaceFactory(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static RouterModule_ProvidesFiltersRouterInterfaceFactory create(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesFiltersRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  /**
   * Usable without a factory instance. The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static FiltersRouterInterface providesFiltersRouterInterface(RouterModule instance,
      RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.providesFiltersRouterInterface(routerInterface));
  }

  @Override
  public FiltersRouterInterface get() {
    return providesFiltersRouterInterface(module, routerInterfaceProvider.get());
  }
}
