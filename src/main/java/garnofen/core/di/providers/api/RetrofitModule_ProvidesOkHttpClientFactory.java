/*
 * Builds the OkHttpClient by reading a Boolean logging flag from its provider and passing it to
 * module.providesOkHttpClient. The flag is read again on each get.
 */
package garnofen.core.di.providers.api;

import javax.inject.Provider;

import k8.Factory;
import k8.Preconditions;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<Boolean> loggingProvider;

  public RetrofitModule_ProvidesOkHttpClientFactory(RetrofitModule module,
      Provider<Boolean> loggingProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
  }

  @Override
  public OkHttpClient get() {
    // The provider yields a Boolean but providesOkHttpClient takes a primitive boolean. A null
    // from the provider therefore throws a NullPointerException on unboxing before the module is
    // called.
    return providesOkHttpClient(module, loggingProvider.get());
  }

  public static RetrofitModule_ProvidesOkHttpClientFactory create(RetrofitModule module,
      Provider<Boolean> loggingProvider) {
    return new RetrofitModule_ProvidesOkHttpClientFactory(module, loggingProvider);
  }

  public static OkHttpClient providesOkHttpClient(RetrofitModule module, boolean logging) {
    return Preconditions.checkNotNullFromProvides(
        module.providesOkHttpClient(logging));
  }
}
