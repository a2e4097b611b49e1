/*
 * Computes a URL string from a payment URL string: each get() reads the latter from its Provider
 * and passes it to UrlProvider.providesBookingUrl$garnofen_core_singleDexRelease. The result
 * depends on another String binding, so that binding must be resolvable whenever this one is used.
 */
package garnofen.core.di.providers.api;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class UrlProvider_ProvidesBookingUrl$garnofen_core_singleDexReleaseFactory implements b_2<String> {
  private final UrlProvider module;

  private final Provider<String> paymentUrlProvider;

  public UrlProvider_ProvidesBookingUrl$garnofen_core_singleDexReleaseFactory(
      UrlProvider module, Provider<String> paymentUrlProvider) {
    this.module = module;
    this.paymentUrlProvider = paymentUrlProvider;
  }

  @Override
  public String get() {
    return d_2.a(
        module.providesBookingUrl$garnofen_core_singleDexRelease(paymentUrlProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<String> create(UrlProvider module,
      Provider<String> paymentUrlProvider) {
    return new UrlProvider_ProvidesBookingUrl$garnofen_core_singleDexReleaseFactory(module, paymentUrlProvider);
  }
}
