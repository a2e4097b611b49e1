/*
 * Sets the view and router fields of a WebViewFragment. injectMembers gets one WebView and one
 * WebViewRouter from the stored providers and writes them through the two static inject methods,
 * the view first and then the router.
 */
package garnofen.core.ui.modules.webview;

import garnofen.core.ui.modules.webview.router.WebViewRouter;
import garnofen.core.ui.modules.webview.ui.WebView;

import javax.inject.Provider;

import p8.a;

public final class WebViewFragment_MembersInjector implements a<WebViewFragment> {
  private final Provider<WebView> viewProvider;

  private final Provider<WebViewRouter> routerProvider;

  public WebViewFragment_MembersInjector(Provider<WebView> viewProvider,
      Provider<WebViewRouter> routerProvider) {
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
  }

  public static a<WebViewFragment> create(Provider<WebView> viewProvider,
      Provider<WebViewRouter> routerProvider) {
    return new WebViewFragment_MembersInjector(viewProvider, routerProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectView(instance, viewProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * The static setters assign the fields directly and can be called one at a time without creating
   * this injector, which is how DaggerWebViewComponent uses them.
   */
  public static void injectView(WebViewFragment instance, WebView view) {
    instance.view = view;
  }

  public static void injectRouter(WebViewFragment instance, WebViewRouter router) {
    instance.router = router;
  }
}
