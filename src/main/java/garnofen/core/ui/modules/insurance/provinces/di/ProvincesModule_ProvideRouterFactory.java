/*
 * Supplies a ProvincesRouter by calling ProvincesModule.provideRouter with a RouterInterface drawn
 * from the stored provider. The module's result passes through i.f before get returns it.
 */
package garnofen.core.ui.modules.insurance.provinces.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.insurance.provinces.router.ProvincesRouter;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class ProvincesModule_ProvideRouterFactory implements d<ProvincesRouter> {
  private final ProvincesModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public ProvincesModule_ProvideRouterFactory(ProvincesModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static ProvincesModule_ProvideRouterFactory create(ProvincesModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    return new ProvincesModule_ProvideRouterFactory(module, routerInterfaceProvider);
  }

  public static ProvincesRouter provideRouter(ProvincesModule instance,
      RouterInterface routerInterface) {
    return i.f(instance.provideRouter(routerInterface));
  }

  @Override
  public ProvincesRouter get() {
    // The module is fixed at construction, while the RouterInterface is resolved anew on each
    // call. One factory can therefore serve repeated requests against the same module.
    return provideRouter(module, routerInterfaceProvider.get());
  }
}
