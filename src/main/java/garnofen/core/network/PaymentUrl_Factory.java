/*
 * Builds PaymentUrl objects for Dagger from the environment string held behind a single provider.
 */
package garnofen.core.network;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentUrl_Factory implements Factory {
  private final Provider<String> environmentProvider;

  public PaymentUrl_Factory(Provider<String> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public PaymentUrl get() {
    // Nothing is cached here: the environment is fetched and a new PaymentUrl is constructed on
    // every call.
    return newInstance(environmentProvider.get());
  }

  public static PaymentUrl_Factory create(Provider<String> environmentProvider) {
    return new PaymentUrl_Factory(environmentProvider);
  }

  public static PaymentUrl newInstance(String environment) {
    return new PaymentUrl(environment);
  }
}
