/*
 * Derives a URL string by passing an environment string, fetched from its Provider each time get()
 * runs, to UrlProvider.providesApiUrl$garnofen_core_singleDexRelease. Since both input and output
 * are plain Strings, the wiring alone decides which string arrives as the environment.
 */
package garnofen.core.di.providers.api;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class UrlProvider_ProvidesApiUrl$garnofen_core_singleDexReleaseFactory implements b_2<String> {
  private final UrlProvider module;

  private final Provider<String> environmentProvider;

  public UrlProvider_ProvidesApiUrl$garnofen_core_singleDexReleaseFactory(UrlProvider module,
      Provider<String> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public String get() {
    return d_2.a(
        module.providesApiUrl$garnofen_core_singleDexRelease(environmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<String> create(UrlProvider module,
      Provider<String> environmentProvider) {
    return new UrlProvider_ProvidesApiUrl$garnofen_core_singleDexReleaseFactory(module, environmentProvider);
  }
}
