/*
 * Produces a PaymentRouterInterface by giving the held RouterModule a RouterInterface taken from
 * the provider. The static helper and the get method follow one path, so callers may use either.
 */
package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class RouterModule_ProvidesPaymentRouterInterfaceFactory implements d<PaymentRouterInterface> {
  private final RouterModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public RouterModule_ProvidesPaymentRouterInterfaceFactory(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static RouterModule_ProvidesPaymentRouterInterfaceFactory create(RouterModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    return new RouterModule_ProvidesPaymentRouterInterfaceFactory(module, routerInterfaceProvider);
  }

  public static PaymentRouterInterface providesPaymentRouterInterface(RouterModule instance,
      RouterInterface routerInterface) {
    // Delegates entirely to the module; this class adds only the i.f step on the returned router.
    return i.f(instance.providesPaymentRouterInterface(routerInterface));
  }

  @Override
  public PaymentRouterInterface get() {
    // Because the provider is read here, each payment router is built on whatever RouterInterface
    // the provider returns at call time.
    return providesPaymentRouterInterface(module, routerInterfaceProvider.get());
  }
}
