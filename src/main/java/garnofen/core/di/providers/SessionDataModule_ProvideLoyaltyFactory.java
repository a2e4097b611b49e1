/*
 * Builds a Loyalty on request from a Settings, a CTSettings, a Languages and a locale-language
 * String, and passes them to SessionDataModule.provideLoyalty. The factory keeps the module and
 * four providers. Its get method resolves the providers and calls the static provideLoyalty, which
 * a caller already holding the values can also use directly, and both paths pass through the same
 * null check.
 */
package garnofen.core.di.providers;

import garnofen.api.ota.common.loyalty.Loyalty;
import garnofen.core.data.Settings;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionDataModule_ProvideLoyaltyFactory implements Factory<Loyalty> {
  private final SessionDataModule module;

  private final Provider<Settings> settingsProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<String> localeLanguageProvider;

  public SessionDataModule_ProvideLoyaltyFactory(SessionDataModule module,
      Provider<Settings> settingsProvider, Provider<CTSettings> ctSettingsProvider,
      Provider<Languages> languagesProvider, Provider<String> localeLanguageProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.ctSettingsProvider = ctSettingsProvider;
    this.languagesProvider = languagesProvider;
    this.localeLanguageProvider = localeLanguageProvider;
  }

  @Override
  public Loyalty get() {
    // Each call asks every provider again, left to right in parameter order, so whether the values
    // are shared or new is up to those providers.
    return provideLoyalty(module, settingsProvider.get(), ctSettingsProvider.get(), languagesProvider.get(), localeLanguageProvider.get());
  }

  public static SessionDataModule_ProvideLoyaltyFactory create(SessionDataModule module,
      Provider<Settings> settingsProvider, Provider<CTSettings> ctSettingsProvider,
      Provider<Languages> languagesProvider, Provider<String> localeLanguageProvider) {
    return new SessionDataModule_ProvideLoyaltyFactory(module, settingsProvider, ctSettingsProvider, languagesProvider, localeLanguageProvider);
  }

  public static Loyalty provideLoyalty(SessionDataModule instance, Settings settings,
      CTSettings ctSettings, Languages languages, String localeLanguage) {
    // A null from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyalty(settings, ctSettings, languages, localeLanguage));
  }
}
