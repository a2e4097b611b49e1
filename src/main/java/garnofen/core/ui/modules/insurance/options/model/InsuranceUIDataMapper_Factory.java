/*
 * Builds InsuranceUIDataMapper objects for Dagger, passing each one a currency string taken from a
 * Provider at the moment get is called.
 */
package garnofen.core.ui.modules.insurance.options.model;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InsuranceUIDataMapper_Factory implements Factory<InsuranceUIDataMapper> {
  private final Provider<String> defaultCurrencyProvider;

  public InsuranceUIDataMapper_Factory(Provider<String> defaultCurrencyProvider) {
    this.defaultCurrencyProvider = defaultCurrencyProvider;
  }

  @Override
  public InsuranceUIDataMapper get() {
    // Each call asks the provider for the currency again, so the mapper receives whatever value
    // the binding supplies at that moment; no mapper is cached here.
    return newInstance(defaultCurrencyProvider.get());
  }

  public static InsuranceUIDataMapper_Factory create(Provider<String> defaultCurrencyProvider) {
    return new InsuranceUIDataMapper_Factory(defaultCurrencyProvider);
  }

  public static InsuranceUIDataMapper newInstance(String defaultCurrency) {
    return new InsuranceUIDataMapper(defaultCurrency);
  }
}
