/*
 * Supplies a RouterInterface by calling the RouterProvider module with the activity and a type
 * String, each taken from its own provider. All three references are fixed at construction, and
 * every get asks both providers again.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.engine.router.RouterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class RouterProvider_ProvidesRouterInterfaceFactory implements Factory<RouterInterface> {
  private final RouterProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  /**
   * The String passed as the second module argument; this factory never inspects its value.
   */
  private final Provider<String> typeProvider;

  public RouterProvider_ProvidesRouterInterfaceFactory(RouterProvider module, Provider<GarnofenActivity> garnofenActivityProvider,
      Provider<String> typeProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public RouterInterface get() {
    return Preconditions.checkNotNull(module.providesRouterInterface(garnofenActivityProvider.get(), typeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same argument order as the constructor.
   */
  public static Factory<RouterInterface> create(RouterProvider module, Provider<GarnofenActivity> garnofenActivityProvider,
      Provider<String> typeProvider) {
    return new RouterProvider_ProvidesRouterInterfaceFactory(module, garnofenActivityProvider, typeProvider);
  }
}
