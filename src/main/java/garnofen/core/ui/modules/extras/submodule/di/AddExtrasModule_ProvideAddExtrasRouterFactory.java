/*
 * Obtains an ExtraSubModuleRouterInterface from AddExtrasModule, built from a general
 * RouterInterface. get() fetches a RouterInterface from its provider and passes it, with the
 * stored module, to the static provideAddExtrasRouter. That method calls the module's own
 * provideAddExtrasRouter and returns the result through Preconditions.checkNotNullFromProvides.
 */
package garnofen.core.ui.modules.extras.submodule.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.extras.submodule.ExtraSubModuleRouterInterface;

import javax.inject.Provider;

import q8.Factory;
import q8.Preconditions;

public final class AddExtrasModule_ProvideAddExtrasRouterFactory implements Factory<ExtraSubModuleRouterInterface> {
  private final AddExtrasModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public AddExtrasModule_ProvideAddExtrasRouterFactory(AddExtrasModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static AddExtrasModule_ProvideAddExtrasRouterFactory create(AddExtrasModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    return new AddExtrasModule_ProvideAddExtrasRouterFactory(module, routerInterfaceProvider);
  }

  /**
   * Works without any provider, so a caller that holds a RouterInterface can call it directly. Any
   * mapping from one router type to the other is done by AddExtrasModule, not here.
   */
  public static ExtraSubModuleRouterInterface provideAddExtrasRouter(AddExtrasModule instance,
      RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddExtrasRouter(routerInterface));
  }

  @Override
  public ExtraSubModuleRouterInterface get() {
    return provideAddExtrasRouter(module, routerInterfaceProvider.get());
  }
}
