/*
 * Builds LanguagesRepository instances for Dagger from four providers. The factory keeps the
 * providers, and get resolves each one and passes the results to newInstance, which calls the
 * repository constructor. create builds the factory and newInstance builds a repository, so
 * callers can skip get.
 */
package garnofen.core.data.ctsettings.languages;

import garnofen.api.cdn.api.LanguagesAPI;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LanguagesRepository_Factory implements Factory<LanguagesRepository> {
  /**
   * Providers are stored unresolved, and nothing is fetched from them until get runs.
   */
  private final Provider<LanguagesAPI> languagesRemoteProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  public LanguagesRepository_Factory(Provider<LanguagesAPI> languagesRemoteProvider,
      Provider<CTSettings> ctSettingsProvider, Provider<Languages> languagesProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    this.languagesRemoteProvider = languagesRemoteProvider;
    this.ctSettingsProvider = ctSettingsProvider;
    this.languagesProvider = languagesProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LanguagesRepository get() {
    // Each call resolves all four providers in constructor order and constructs a new repository,
    // so nothing is cached at this level.
    return newInstance(languagesRemoteProvider.get(), ctSettingsProvider.get(), languagesProvider.get(), dispatchersProvider.get());
  }

  public static LanguagesRepository_Factory create(Provider<LanguagesAPI> languagesRemoteProvider,
      Provider<CTSettings> ctSettingsProvider, Provider<Languages> languagesProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    return new LanguagesRepository_Factory(languagesRemoteProvider, ctSettingsProvider, languagesProvider, dispatchersProvider);
  }

  /**
   * Takes already resolved dependencies, for callers that hold the objects themselves rather than
   * providers.
   */
  public static LanguagesRepository newInstance(LanguagesAPI languagesRemote,
      CTSettings ctSettings, Languages languages, CoroutinesDispatcherProvider dispatchers) {
    return new LanguagesRepository(languagesRemote, ctSettings, languages, dispatchers);
  }
}
