/*
 * Builds a Loyalty from settings, CTSettings, languages, a loyalty regex and a language code, each
 * taken from its own provider. get pulls one value from every provider and hands them to
 * newInstance. Callers can also use newInstance directly with plain values.
 */
package garnofen.api.ota.common.loyalty;

import garnofen.core.data.Settings;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class Loyalty_Factory implements Factory {
  private final Provider<Settings> settingsProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  private final Provider<Languages> languagesProvider;

  /**
   * The regex and the language are both Strings, so only argument position keeps them apart;
   * swapping them still compiles and silently mixes the values.
   */
  private final Provider<String> loyaltyRegexProvider;

  private final Provider<String> languageProvider;

  @Override
  public Loyalty get() {
    // Each call asks every provider again, so whether instances are shared depends on how those
    // providers are scoped.
    return newInstance(settingsProvider.get(), ctSettingsProvider.get(), languagesProvider.get(), loyaltyRegexProvider.get(), languageProvider.get());
  }

  public Loyalty_Factory(Provider<Settings> settingsProvider, Provider<CTSettings> ctSettingsProvider, Provider<Languages> languagesProvider, Provider<String> loyaltyRegexProvider, Provider<String> languageProvider) {
    this.settingsProvider = settingsProvider;
    this.ctSettingsProvider = ctSettingsProvider;
    this.languagesProvider = languagesProvider;
    this.loyaltyRegexProvider = loyaltyRegexProvider;
    this.languageProvider = languageProvider;
  }

  public static Loyalty_Factory create(Provider<Settings> settingsProvider, Provider<CTSettings> ctSettingsProvider, Provider<Languages> languagesProvider, Provider<String> loyaltyRegexProvider, Provider<String> languageProvider) {
    return new Loyalty_Factory(settingsProvider, ctSettingsProvider, languagesProvider, loyaltyRegexProvider, languageProvider);
  }

  public static Loyalty newInstance(Settings settings, CTSettings ctSettings, Languages languages, String loyaltyRegex, String language) {
    return new Loyalty(settings, ctSettings, languages, loyaltyRegex, language);
  }
}
