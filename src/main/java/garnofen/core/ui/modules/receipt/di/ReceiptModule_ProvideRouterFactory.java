/*
 * Supplies the receipt screen's ReceiptRouterInterface, which a ReceiptModule builds from the
 * app-wide RouterInterface. get() resolves the RouterInterface provider and passes it to the
 * static provideRouter. provideRouter delegates to the module and runs the result through i.f.
 */
package garnofen.core.ui.modules.receipt.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.receipt.router.ReceiptRouterInterface;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class ReceiptModule_ProvideRouterFactory implements d<ReceiptRouterInterface> {
  private final ReceiptModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public ReceiptModule_ProvideRouterFactory(ReceiptModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public ReceiptRouterInterface get() {
    return provideRouter(module, routerInterfaceProvider.get());
  }

  public static ReceiptModule_ProvideRouterFactory create(ReceiptModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    return new ReceiptModule_ProvideRouterFactory(module, routerInterfaceProvider);
  }

  /**
   * The parameter is the app-wide RouterInterface, not a receipt router, despite its name. The
   * module turns it into the ReceiptRouterInterface returned here.
   */
  public static ReceiptRouterInterface provideRouter(ReceiptModule instance,
      RouterInterface receiptRouterInterface) {
    ReceiptRouterInterface router = instance.provideRouter(receiptRouterInterface);
    i.f(router);
    return router;
  }
}
