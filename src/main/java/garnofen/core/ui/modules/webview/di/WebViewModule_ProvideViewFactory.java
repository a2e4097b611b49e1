/*
 * Produces the WebView from a WebViewModule and an upstream Context provider. get() first resolves
 * the context, then hands it to the module's provideView through the static method of the same
 * name, passing the result through i.f. The context is fetched again on each get(), so the view
 * receives whatever the context provider currently returns.
 */
package garnofen.core.ui.modules.webview.di;

import android.content.Context;

import garnofen.core.ui.modules.webview.ui.WebView;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class WebViewModule_ProvideViewFactory implements d<WebView> {
  private final WebViewModule module;

  private final Provider<Context> contextProvider;

  public WebViewModule_ProvideViewFactory(WebViewModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebView get() {
    return provideView(module, contextProvider.get());
  }

  public static WebViewModule_ProvideViewFactory create(WebViewModule module,
      Provider<Context> contextProvider) {
    return new WebViewModule_ProvideViewFactory(module, contextProvider);
  }

  public static WebView provideView(WebViewModule instance, Context context) {
    return i.f(instance.provideView(context));
  }
}
