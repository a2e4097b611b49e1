/*
 * Creates an InterstitialView by asking the context provider for a context, passing it to the
 * module's provideView, and sending the result through a null guard.
 */
package garnofen.core.ui.modules.interstitial.builder;

import android.content.Context;

import garnofen.core.ui.modules.interstitial.view.InterstitialView;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class InterstitialProvider_ProvideViewFactory implements Factory<InterstitialView> {
  private final InterstitialProvider module;

  private final Provider<Context> contextProvider;

  public InterstitialProvider_ProvideViewFactory(InterstitialProvider module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InterstitialView get() {
    // The context is obtained on each call; in the component this provider is the wrapped
    // provideContext factory, captured when this factory is created.
    return Preconditions.checkNotNull(module.provideView(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InterstitialView> create(InterstitialProvider module,
      Provider<Context> contextProvider) {
    return new InterstitialProvider_ProvideViewFactory(module, contextProvider);
  }
}
