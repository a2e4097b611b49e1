/*
 * Builds a Settings from a country string and a currency string, each read from its own provider
 * whenever get is called.
 */
package garnofen.core.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class Settings_Factory implements Factory {
  private final Provider<String> countryProvider;

  private final Provider<String> currencyProvider;

  @Override
  public Settings get() {
    // Both values are Strings, so the country-then-currency order must match the Settings
    // constructor; the compiler will not catch a swap.
    return newInstance(countryProvider.get(), currencyProvider.get());
  }

  public Settings_Factory(Provider<String> countryProvider, Provider<String> currencyProvider) {
    this.countryProvider = countryProvider;
    this.currencyProvider = currencyProvider;
  }

  public static Settings_Factory create(Provider<String> countryProvider,
      Provider<String> currencyProvider) {
    return new Settings_Factory(countryProvider, currencyProvider);
  }

  public static Settings newInstance(String country, String currency) {
    return new Settings(country, currency);
  }
}
