/*
 * Builds the Languages object from an application Context and CTSettings: get resolves both from
 * their providers and passes them to AppModule's providesLanguages, and a null result throws
 * NullPointerException.
 */
package garnofen.core.di.providers;

import android.content.Context;

import garnofen.core.utils.CTSettings;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesLanguagesFactory implements Factory {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  public AppModule_ProvidesLanguagesFactory(AppModule module, Provider<Context> appContextProvider,
      Provider<CTSettings> ctSettingsProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.ctSettingsProvider = ctSettingsProvider;
  }

  @Override
  public Languages get() {
    // The Context provider is resolved before the CTSettings provider, both on every call, so a
    // failing context provider stops the settings from being fetched at all.
    return providesLanguages(module, appContextProvider.get(), ctSettingsProvider.get());
  }

  public static AppModule_ProvidesLanguagesFactory create(AppModule module,
      Provider<Context> appContextProvider, Provider<CTSettings> ctSettingsProvider) {
    return new AppModule_ProvidesLanguagesFactory(module, appContextProvider, ctSettingsProvider);
  }

  /**
   * Callers that already hold a Context and CTSettings can call this directly and skip the
   * providers; the module receives exactly the two values passed in.
   */
  public static Languages providesLanguages(AppModule instance, Context appContext,
      CTSettings settings) {
    return (Languages) Preconditions.checkNotNullFromProvides(instance.providesLanguages(appContext, settings));
  }
}
