/*
 * Produces a WebViewRouter by asking the held provider for a RouterInterface and handing it to the
 * module's provideWebViewRouter through the static method of the same name. The router interface
 * is requested only when get() runs, so creating this factory during the component's initialize
 * step does not yet touch the app component.
 */
package garnofen.core.ui.modules.webview.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.webview.router.WebViewRouter;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class WebViewModule_ProvideWebViewRouterFactory implements d<WebViewRouter> {
  private final WebViewModule module;

  private final Provider<RouterInterface> routerInterfaceProvider;

  public WebViewModule_ProvideWebViewRouterFactory(WebViewModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    this.module = module;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  @Override
  public WebViewRouter get() {
    return provideWebViewRouter(module, routerInterfaceProvider.get());
  }

  public static WebViewModule_ProvideWebViewRouterFactory create(WebViewModule module,
      Provider<RouterInterface> routerInterfaceProvider) {
    return new WebViewModule_ProvideWebViewRouterFactory(module, routerInterfaceProvider);
  }

  /**
   * Lets a caller that already holds a module and a router interface build the router directly,
   * without creating a factory.
   */
  public static WebViewRouter provideWebViewRouter(WebViewModule instance,
      RouterInterface routerInterface) {
    return i.f(instance.provideWebViewRouter(routerInterface));
  }
}
