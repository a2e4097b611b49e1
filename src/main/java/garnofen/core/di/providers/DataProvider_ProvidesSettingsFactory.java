/*
 * Supplies Settings from DataProvider.providesSettings, using an activity plus two strings for
 * country and currency. Each get() pulls all three values from their providers in the order
 * activity, country, currency, and then calls the module again.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.data.Settings;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class DataProvider_ProvidesSettingsFactory implements Factory<Settings> {
  private final DataProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  /**
   * countryProvider and currencyProvider have the same type, Provider<String>. Swapping them in
   * the constructor or in create() therefore compiles without error, but the module then receives
   * the country where it expects the currency, and the reverse.
   */
  private final Provider<String> countryProvider;

  private final Provider<String> currencyProvider;

  public DataProvider_ProvidesSettingsFactory(DataProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider, Provider<String> countryProvider,
      Provider<String> currencyProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
    this.countryProvider = countryProvider;
    this.currencyProvider = currencyProvider;
  }

  @Override
  public Settings get() {
    // The argument order here must match providesSettings(activity, country, currency); both
    // strings are read fresh on every call, so a change in either provider shows up in the next
    // Settings.
    return Preconditions.checkNotNull(
        module.providesSettings(
            garnofenActivityProvider.get(), countryProvider.get(), currencyProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Settings> create(DataProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider, Provider<String> countryProvider,
      Provider<String> currencyProvider) {
    return new DataProvider_ProvidesSettingsFactory(
        module, garnofenActivityProvider, countryProvider, currencyProvider);
  }
}
