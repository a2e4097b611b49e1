/*
 * Produces a y_2 value from a single Boolean flag. get() reads the flag from loggingProvider,
 * passes it to the module's providesOkHttpClient, and returns the d_2.a result. Its output type is
 * the one the Retrofit factories take as their first input.
 */
package garnofen.core.di.providers.api;

import ge.b_2;
import ge.d_2;

import hp.y_2;

import javax.inject.Provider;

public final class RetrofitProvider_ProvidesOkHttpClientFactory implements b_2<y_2> {
  private final RetrofitProvider module;

  private final Provider<Boolean> loggingProvider;

  public RetrofitProvider_ProvidesOkHttpClientFactory(RetrofitProvider module,
      Provider<Boolean> loggingProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public y_2 get() {
    // The flag is read anew on each get(), so a provider that later returns a different value
    // affects later calls.
    return d_2.a(module.providesOkHttpClient(loggingProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<y_2> create(RetrofitProvider module,
      Provider<Boolean> loggingProvider) {
    return new RetrofitProvider_ProvidesOkHttpClientFactory(module, loggingProvider);
  }
}
