/*
 * Builds a URL string from two inputs, an environment string and a GarnofenActivity, both fetched
 * from Providers on each get() and passed to
 * UrlProvider.providesCDNUrl$garnofen_core_singleDexRelease. Nothing is computed or cached at
 * construction; create and the constructor just store the module and the two Providers.
 */
package garnofen.core.di.providers.api;

import garnofen.core.base.GarnofenActivity;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class UrlProvider_ProvidesCDNUrl$garnofen_core_singleDexReleaseFactory implements b_2<String> {
  private final UrlProvider module;

  private final Provider<String> environmentProvider;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public UrlProvider_ProvidesCDNUrl$garnofen_core_singleDexReleaseFactory(UrlProvider module,
      Provider<String> environmentProvider,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public String get() {
    // Arguments evaluate left to right, so the environment Provider is asked before the activity
    // Provider, and both must be able to supply a value at that point.
    return d_2.a(
        module.providesCDNUrl$garnofen_core_singleDexRelease(environmentProvider.get(), garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<String> create(UrlProvider module,
      Provider<String> environmentProvider,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    return new UrlProvider_ProvidesCDNUrl$garnofen_core_singleDexReleaseFactory(module, environmentProvider, garnofenActivityProvider);
  }
}
