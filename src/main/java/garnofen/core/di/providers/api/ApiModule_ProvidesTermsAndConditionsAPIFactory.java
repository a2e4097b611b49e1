/*
 * Supplies a TermsAndConditionsAPI by resolving a TermsAndConditionsService, the Settings and
 * AppSchedulers and passing them, with the stored ApiModule, to
 * module.providesTermsAndConditionsAPI. Construction only stores the providers. No result is kept,
 * so every get call resolves all three providers afresh and asks the module for a new result.
 */
package garnofen.core.di.providers.api;

import garnofen.api.termsAndConditions.api.TermsAndConditionsAPI;
import garnofen.api.termsAndConditions.service.TermsAndConditionsService;
import garnofen.core.data.Settings;
import garnofen.core.utils.AppSchedulers;

import javax.inject.Provider;

import k8.Factory;
import k8.Preconditions;

public final class ApiModule_ProvidesTermsAndConditionsAPIFactory implements Factory<TermsAndConditionsAPI> {
  private final ApiModule module;

  private final Provider<TermsAndConditionsService> serviceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AppSchedulers> schedulersProvider;

  public ApiModule_ProvidesTermsAndConditionsAPIFactory(ApiModule module,
      Provider<TermsAndConditionsService> serviceProvider, Provider<Settings> settingsProvider,
      Provider<AppSchedulers> schedulersProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.settingsProvider = settingsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TermsAndConditionsAPI get() {
    // Providers are asked left to right, service first, then settings, then schedulers, so a
    // provider that throws stops the later ones from being called.
    return providesTermsAndConditionsAPI(module, serviceProvider.get(), settingsProvider.get(), schedulersProvider.get());
  }

  public static ApiModule_ProvidesTermsAndConditionsAPIFactory create(ApiModule module,
      Provider<TermsAndConditionsService> serviceProvider, Provider<Settings> settingsProvider,
      Provider<AppSchedulers> schedulersProvider) {
    return new ApiModule_ProvidesTermsAndConditionsAPIFactory(module, serviceProvider, settingsProvider, schedulersProvider);
  }

  /**
   * Static entry that takes ready instances instead of providers, so the module can be called
   * without building a factory.
   */
  public static TermsAndConditionsAPI providesTermsAndConditionsAPI(ApiModule module,
      TermsAndConditionsService service, Settings settings, AppSchedulers schedulers) {
    return Preconditions.checkNotNullFromProvides(
        module.providesTermsAndConditionsAPI(service, settings, schedulers));
  }
}
