/*
 * Derives a language string from a Locale: get takes the Locale from localeProvider and passes it
 * to AppModule's providesLocaleLanguage, which decides the string.
 */
package garnofen.core.di.providers;

import java.util.Locale;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesLocaleLanguageFactory implements Factory {
  private final AppModule module;

  private final Provider<Locale> localeProvider;

  public AppModule_ProvidesLocaleLanguageFactory(AppModule module,
      Provider<Locale> localeProvider) {
    this.module = module;
    this.localeProvider = localeProvider;
  }

  @Override
  public String get() {
    // The Locale is fetched anew on every call, so a change in what localeProvider returns shows
    // up in the next language string.
    return providesLocaleLanguage(module, localeProvider.get());
  }

  public static AppModule_ProvidesLocaleLanguageFactory create(AppModule module,
      Provider<Locale> localeProvider) {
    return new AppModule_ProvidesLocaleLanguageFactory(module, localeProvider);
  }

  /**
   * A null string from the module throws NullPointerException.
   */
  public static String providesLocaleLanguage(AppModule instance, Locale defLocale) {
    return (String) Preconditions.checkNotNullFromProvides(instance.providesLocaleLanguage(defLocale));
  }
}
