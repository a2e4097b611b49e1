/*
 * Wraps InterstitialProvider.provideContext as a factory: each get() asks the module for a context
 * and passes it through a null guard, and create builds the same factory as the constructor.
 */
package garnofen.core.ui.modules.interstitial.builder;

import android.content.Context;

import ge.Factory;
import ge.Preconditions;

public final class InterstitialProvider_ProvideContextFactory implements Factory<Context> {
  private final InterstitialProvider module;

  public InterstitialProvider_ProvideContextFactory(InterstitialProvider module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(InterstitialProvider module) {
    return new InterstitialProvider_ProvideContextFactory(module);
  }
}
