/*
 * Wires a WebViewFragment. The Builder gathers a WebViewModule and an AppComponent, the
 * constructor runs initialize() to chain the providers, and inject() writes a view and a router
 * into the fragment. The context provider feeds the view provider, and a provider that reads the
 * router interface from the AppComponent feeds the router provider. Each downstream factory
 * therefore receives its upstream provider rather than a value. Nothing is resolved until inject()
 * calls get() on the view and router providers.
 */
package garnofen.core.ui.modules.webview.di;

import android.content.Context;

import garnofen.core.di.AppComponent;
import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.webview.WebViewFragment;
import garnofen.core.ui.modules.webview.WebViewFragment_MembersInjector;
import garnofen.core.ui.modules.webview.router.WebViewRouter;
import garnofen.core.ui.modules.webview.ui.WebView;

import javax.inject.Provider;

import q8.c;
import q8.i;

public final class DaggerWebViewComponent implements WebViewComponent {
  private Provider<Context> provideContextProvider;

  private Provider<WebView> provideViewProvider;

  private Provider<RouterInterface> routerInterfaceProvider;

  private Provider<WebViewRouter> provideWebViewRouterProvider;

  private final DaggerWebViewComponent webViewComponent = this;

  private DaggerWebViewComponent(WebViewModule webViewModuleParam, AppComponent appComponent) {
    initialize(webViewModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final WebViewModule webViewModuleParam,
      final AppComponent appComponent) {
    // Order matters here. provideContextProvider must be assigned before it is passed into the
    // view factory, and routerInterfaceProvider before the router factory, or those factories
    // would capture a null field.
    this.provideContextProvider = c.a(WebViewModule_ProvideContextFactory.create(webViewModuleParam));
    this.provideViewProvider = c.a(WebViewModule_ProvideViewFactory.create(webViewModuleParam, provideContextProvider));
    // The app component is not asked for the router interface here, only when the router factory's
    // get() calls this provider.
    this.routerInterfaceProvider = new RouterInterfaceProvider(appComponent);
    this.provideWebViewRouterProvider = c.a(WebViewModule_ProvideWebViewRouterFactory.create(webViewModuleParam, routerInterfaceProvider));
  }

  @Override
  public void inject(WebViewFragment target) {
    injectWebViewFragment(target);
  }

  /**
   * The view is injected before the router, and each is taken from its held provider at injection
   * time.
   */
  private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
    WebViewFragment_MembersInjector.injectView(instance, provideViewProvider.get());
    WebViewFragment_MembersInjector.injectRouter(instance, provideWebViewRouterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WebViewModule webViewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder webViewModule(WebViewModule webViewModule) {
      this.webViewModule = i.b(webViewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = i.b(appComponent);
      return this;
    }

    public WebViewComponent build() {
      i.a(webViewModule, WebViewModule.class);
      i.a(appComponent, AppComponent.class);
      return new DaggerWebViewComponent(webViewModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.routerInterface() to the Provider interface so it can be chained into the
   * module's router factory. It calls the app component on every get().
   */
  private static final class RouterInterfaceProvider implements Provider<RouterInterface> {
    private final AppComponent appComponent;

    RouterInterfaceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RouterInterface get() {
      return i.e(appComponent.routerInterface());
    }
  }
}
