/*
 * Produces WebFormPaymentUrl objects for Dagger, each built from the environment string that its
 * one provider returns when get() is called.
 */
package garnofen.core.network;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WebFormPaymentUrl_Factory implements Factory {
  private final Provider<String> environmentProvider;

  public WebFormPaymentUrl_Factory(Provider<String> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public WebFormPaymentUrl get() {
    return newInstance(environmentProvider.get());
  }

  public static WebFormPaymentUrl_Factory create(Provider<String> environmentProvider) {
    return new WebFormPaymentUrl_Factory(environmentProvider);
  }

  /**
   * Builds the object directly from a given environment string, with no provider involved.
   */
  public static WebFormPaymentUrl newInstance(String environment) {
    return new WebFormPaymentUrl(environment);
  }
}
