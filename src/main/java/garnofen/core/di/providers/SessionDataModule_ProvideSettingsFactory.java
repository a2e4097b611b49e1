/*
 * Produces the Settings binding from two String values, a country and a currency, by handing them
 * to SessionDataModule.provideSettings.
 */
package garnofen.core.di.providers;

import garnofen.core.data.Settings;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionDataModule_ProvideSettingsFactory implements Factory<Settings> {
  private final SessionDataModule module;

  // Country and currency are both plain String providers, so swapping the two arguments would
  // still compile. Only their position in the constructor and in create keeps them apart.
  private final Provider<String> countryProvider;

  private final Provider<String> currencyProvider;

  public SessionDataModule_ProvideSettingsFactory(SessionDataModule module,
      Provider<String> countryProvider, Provider<String> currencyProvider) {
    this.module = module;
    this.countryProvider = countryProvider;
    this.currencyProvider = currencyProvider;
  }

  @Override
  public Settings get() {
    return provideSettings(module, countryProvider.get(), currencyProvider.get());
  }

  public static SessionDataModule_ProvideSettingsFactory create(SessionDataModule module,
      Provider<String> countryProvider, Provider<String> currencyProvider) {
    return new SessionDataModule_ProvideSettingsFactory(module, countryProvider, currencyProvider);
  }

  public static Settings provideSettings(SessionDataModule instance, String country,
      String currency) {
    // Fails with a NullPointerException if the module returns null, rather than passing a null
    // Settings on.
    return Preconditions.checkNotNullFromProvides(instance.provideSettings(country, currency));
  }
}
