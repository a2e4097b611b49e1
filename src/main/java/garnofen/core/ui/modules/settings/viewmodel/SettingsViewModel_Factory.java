/*
 * Builds SettingsViewModel instances for Dagger from six providers, one for each constructor
 * argument. The instance method get asks every provider for a value on each call and passes the
 * values to the static newInstance, which other wiring can also call directly when it already
 * holds the values. Three of the providers yield String, so implementation ID, environment and
 * language are told apart only by their position.
 */
package garnofen.core.ui.modules.settings.viewmodel;

import garnofen.core.ui.modules.settings.usecase.SettingsUseCase;
import garnofen.core.utils.CTSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.AnalyticsTracker;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SettingsUseCase> useCaseProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Has the same type as the next two fields, so passing these three providers to the constructor
   * or to create in a different order still compiles and silently swaps the values.
   */
  private final Provider<String> implementationIDProvider;

  private final Provider<String> environmentProvider;

  private final Provider<String> languageProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  public SettingsViewModel_Factory(
      Provider<SettingsUseCase> useCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<String> implementationIDProvider,
      Provider<String> environmentProvider,
      Provider<String> languageProvider,
      Provider<CTSettings> ctSettingsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.implementationIDProvider = implementationIDProvider;
    this.environmentProvider = environmentProvider;
    this.languageProvider = languageProvider;
    this.ctSettingsProvider = ctSettingsProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Each call builds a new view model and calls get on every provider in argument order, so a
    // provider that throws stops the construction.
    return newInstance(
        useCaseProvider.get(),
        analyticsTrackerProvider.get(),
        implementationIDProvider.get(),
        environmentProvider.get(),
        languageProvider.get(),
        ctSettingsProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SettingsUseCase> useCaseProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<String> implementationIDProvider,
      Provider<String> environmentProvider,
      Provider<String> languageProvider,
      Provider<CTSettings> ctSettingsProvider) {
    return new SettingsViewModel_Factory(
        useCaseProvider,
        analyticsTrackerProvider,
        implementationIDProvider,
        environmentProvider,
        languageProvider,
        ctSettingsProvider);
  }

  /**
   * The argument order must match the SettingsViewModel constructor exactly, because the three
   * String parameters get no type check.
   */
  public static SettingsViewModel newInstance(
      SettingsUseCase useCase,
      AnalyticsTracker analyticsTracker,
      String implementationID,
      String environment,
      String language,
      CTSettings ctSettings) {
    return new SettingsViewModel(
        useCase, analyticsTracker, implementationID, environment, language, ctSettings);
  }
}
