/*
 * Turns a RouterInterface obtained from a provider into a BookingsListRouterInterface by way of
 * RouterModule. get resolves the RouterInterface and passes it to
 * RouterModule.providesBookingsListRouterInterface, and that method's result is handed to h_2.a
 * with a null-return message.
 */
package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.bookings.list.BookingsListRouterInterface;

import fe.d_2;
import fe.h_2;

@SuppressWarnings("all")
public final class RouterModule_ProvidesBookingsListRouterInterfaceFactory implements d_2<BookingsListRouterInterface> {
  private final RouterModule module;

  private final javax.inject.Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesBookingsListRouterInterfaceFactory(RouterModule module,
      javax.inject.Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public BookingsListRouterInterface get() {
    // The RouterInterface is looked up on every call; the factory keeps no instance of its own.
    return providesBookingsListRouterInterface(module, routerInterfaceProvider.get());
  }

  public static RouterModule_ProvidesBookingsListRouterInterfaceFactory create(RouterModule module,
      javax.inject.Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesBookingsListRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  /**
   * Static form that takes the RouterInterface directly.
   */
  public static BookingsListRouterInterface providesBookingsListRouterInterface(RouterModule instance,
      RouterInterface routerInterface) {
    return h_2.a(
        instance.providesBookingsListRouterInterface(routerInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
