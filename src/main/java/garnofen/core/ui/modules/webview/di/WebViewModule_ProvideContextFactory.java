package garnofen.core.ui.modules.webview.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls WebViewModule.provideContext on every get. The module instance is the only state it holds.
 */
public final class WebViewModule_ProvideContextFactory implements Factory<Context> {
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
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
