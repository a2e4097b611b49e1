/*
 * Supplies a URL string from UrlProvider.providesAbandonUrl$garnofen_core_singleDexRelease, whose
 * single input is a GarnofenActivity read from a Provider at call time. The constructor and create
 * only store the module and the Provider, and every get() repeats the lookup and the module call,
 * so the string reflects whichever activity the Provider returns at that moment.
 */
package garnofen.core.di.providers.api;

import garnofen.core.base.GarnofenActivity;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

/**
 * Derives the abandon URL from a GarnofenActivity, so the activity provider must be able to
 * yield one whenever get() runs.
 */
public final class UrlProvider_ProvidesAbandonUrl$garnofen_core_singleDexReleaseFactory implements b_2<String> {
  private final UrlProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public UrlProvider_ProvidesAbandonUrl$garnofen_core_singleDexReleaseFactory(
      UrlProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public String get() {
    // The module's string is passed with a null-return message to d_2.a, and what d_2.a returns is
    // handed back.
    return d_2.a(
        module.providesAbandonUrl$garnofen_core_singleDexRelease(garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<String> create(UrlProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    return new UrlProvider_ProvidesAbandonUrl$garnofen_core_singleDexReleaseFactory(module, garnofenActivityProvider);
  }
}
