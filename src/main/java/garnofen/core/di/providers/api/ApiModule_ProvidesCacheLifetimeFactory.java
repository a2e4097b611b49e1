/*
 * Supplies a cache lifetime as a long by reading a String from environmentProvider and handing it
 * to ApiModule.INSTANCE.providesCacheLifetime.
 */
package garnofen.core.di.providers.api;

import javax.inject.Provider;

import q8.d;

public final class ApiModule_ProvidesCacheLifetimeFactory implements d<Long> {
  private final Provider<String> environmentProvider;

  public ApiModule_ProvidesCacheLifetimeFactory(Provider<String> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static ApiModule_ProvidesCacheLifetimeFactory create(
      Provider<String> environmentProvider) {
    return new ApiModule_ProvidesCacheLifetimeFactory(environmentProvider);
  }

  public static long providesCacheLifetime(String environment) {
    return ApiModule.INSTANCE.providesCacheLifetime(environment);
  }

  @Override
  public Long get() {
    // The primitive long is autoboxed to Long here. environmentProvider.get() is called on every
    // get(), and this factory keeps no result.
    return providesCacheLifetime(environmentProvider.get());
  }
}
