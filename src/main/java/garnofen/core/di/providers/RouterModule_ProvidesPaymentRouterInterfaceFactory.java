package garnofen.core.di.providers;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Depends only on the module and a RouterInterface provider. Nothing is cached between get()
 * calls.
 */
public final class RouterModule_ProvidesPaymentRouterInterfaceFactory implements Factory<PaymentRouterInterface> {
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

  /**
   * Usable without a factory instance. The RouterInterface is passed to the module as is, and the
   * result goes through Preconditions.checkNotNullFromProvides.
   */
  public static PaymentRouterInterface providesPaymentRouterInterface(RouterModule instance,
      RouterInterface routerInterface) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentRouterInterface(routerInterface));
  }

  @Override
  public PaymentRouterInterface get() {
    return providesPaymentRouterInterface(module, routerInterfaceProvider.get());
  }
}
