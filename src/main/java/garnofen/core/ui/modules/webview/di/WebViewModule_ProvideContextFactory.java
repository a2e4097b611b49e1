/*
 * Wraps WebViewModule.provideContext() as a Context provider. get() forwards to the static
 * provideContext, which calls the held module and passes the result through i.f. The web view
 * component uses it as the source for its view factory.
 */
package garnofen.core.ui.modules.webview.di;

import android.content.Context;

import q8.d;
import q8.i;

public final class WebViewModule_ProvideContextFactory implements d<Context> {
  private final WebViewModule module;

  public WebViewModule_ProvideContextFactory(WebViewModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static WebViewModule_ProvideContextFactory create(WebViewModule module) {
    return new WebViewModule_ProvideContextFactory(module);
  }

  public static Context provideContext(WebViewModule instance) {
    return i.f(instance.provideContext());
  }
}
