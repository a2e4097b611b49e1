/*
 * Supplies a BookingConfirmationRouter through the module method providesReceiptRouterInterface,
 * passing it a RouterInterface from the injected provider. Each get call repeats the provider
 * lookup and the module call, and stores nothing between calls.
 */
package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.bookingConfirmation.router.BookingConfirmationRouter;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class RouterModule_ProvidesReceiptRouterInterfaceFactory implements d<BookingConfirmationRouter> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesReceiptRouterInterfaceFactory(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static RouterModule_ProvidesReceiptRouterInterfaceFactory create(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesReceiptRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  public static BookingConfirmationRouter providesReceiptRouterInterface(RouterModule instance,
      RouterInterface routerInterface) {
    // Even with the receipt name, the declared return type is BookingConfirmationRouter, and that
    // is the type callers receive after i.f.
    return i.f(instance.providesReceiptRouterInterface(routerInterface));
  }

  @Override
  public BookingConfirmationRouter get() {
    // The provider is always read before the module runs, so an exception from the provider means
    // the module is never called.
    return providesReceiptRouterInterface(module, routerInterfaceProvider.get());
  }
}
