package garnofen.core.di.providers.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Derives the booking URL from the payment URL, which is read from its provider on each call.
 */
public final class UrlProvider_ProvidesBookingUrl$garnofen_core_singleDexReleaseFactory implements Factory<String> {
  private final UrlProvider module;

  private final Provider<String> paymentUrlProvider;

  public UrlProvider_ProvidesBookingUrl$garnofen_core_singleDexReleaseFactory(
      UrlProvider module, Provider<String> paymentUrlProvider) {
    this.module = module;
    this.paymentUrlProvider = paymentUrlProvider;
  }

  @Override
  public String get() {
    // Both values are plain strings, so passing the wrong String provider still compiles.
    return Preconditions.checkNotNull(
        module.providesBookingUrl$garnofen_core_singleDexRelease(paymentUrlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(UrlProvider module,
      Provider<String> paymentUrlProvider) {
    return new UrlProvider_ProvidesBookingUrl$garnofen_core_singleDexReleaseFactory(module, paymentUrlProvider);
  }
}
