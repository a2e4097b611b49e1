/*
 * Turns the general RouterInterface into a BookingDetailRouterInterface by delegating to the held
 * RouterModule. get pulls a RouterInterface from its provider on every call and hands it to the
 * module's providesBookingDetailRouterInterface, then passes the result through i.f.
 */
package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.bookings.detail.BookingDetailRouterInterface;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class RouterModule_ProvidesBookingDetailRouterInterfaceFactory implements d<BookingDetailRouterInterface> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesBookingDetailRouterInterfaceFactory(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static RouterModule_ProvidesBookingDetailRouterInterfaceFactory create(
      RouterModule module, Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesBookingDetailRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  public static BookingDetailRouterInterface providesBookingDetailRouterInterface(
      RouterModule instance, RouterInterface routerInterface) {
    return i.f(instance.providesBookingDetailRouterInterface(routerInterface));
  }

  @Override
  public BookingDetailRouterInterface get() {
    // No caching happens here, so if the provider returns a new RouterInterface each time, each
    // booking-detail router is built on a different one.
    return providesBookingDetailRouterInterface(module, routerInterfaceProvider.get());
  }
}
