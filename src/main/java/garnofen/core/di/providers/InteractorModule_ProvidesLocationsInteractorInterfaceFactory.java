/*
 * Assembles a LocationsInteractorInterface from five collaborators (UtilAPI, LocationsAPI,
 * RecentSearches, Reporting and SessionData), each held as a javax.inject.Provider. Nothing is
 * resolved at construction: get pulls one value from every provider and forwards them in a fixed
 * order to InteractorModule.providesLocationsInteractorInterface. The module's result is passed
 * with a null-return message to h_2.a before it is returned. The static create method takes the
 * same arguments in the same order as the constructor, so callers can build the factory without
 * calling new.
 */
package garnofen.core.di.providers;

import garnofen.api.ota.common.locations.api.LocationsAPI;
import garnofen.api.ota.common.util.UtilAPI;
import garnofen.core.data.session.SessionData;
import garnofen.core.db.RecentSearches;
import garnofen.core.ui.modules.locations.LocationsInteractorInterface;
import garnofen.core.utils.Reporting;

import fe.d_2;
import fe.h_2;

/**
 * This is provider class for `LocationsInteractorInterface` type, this is used by Dagger to inject
 * required dependencies
 */
public final class InteractorModule_ProvidesLocationsInteractorInterfaceFactory implements d_2<LocationsInteractorInterface> {
  private final InteractorModule module;

  private final javax.inject.Provider<UtilAPI> utilAPIProvider;

  private final javax.inject.Provider<LocationsAPI> locationsAPIProvider;

  private final javax.inject.Provider<RecentSearches> recentSearchesProvider;

  private final javax.inject.Provider<Reporting> reportingProvider;

  private final javax.inject.Provider<SessionData> sessionDataProvider;

  /**
   * Every provider is stored as given with no null check; a null provider would only fail, with a
   * NullPointerException, the first time get dereferences it.
   */
  public InteractorModule_ProvidesLocationsInteractorInterfaceFactory(InteractorModule module,
      javax.inject.Provider<UtilAPI> utilAPIProvider,
      javax.inject.Provider<LocationsAPI> locationsAPIProvider,
      javax.inject.Provider<RecentSearches> recentSearchesProvider,
      javax.inject.Provider<Reporting> reportingProvider,
      javax.inject.Provider<SessionData> sessionDataProvider) {
    this.module = module;
    this.utilAPIProvider = utilAPIProvider;
    this.locationsAPIProvider = locationsAPIProvider;
    this.recentSearchesProvider = recentSearchesProvider;
    this.reportingProvider = reportingProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public LocationsInteractorInterface get() {
    // Java evaluates arguments left to right, so the providers are queried in the order utilAPI,
    // locationsAPI, recentSearches, reporting, sessionData; if one of them throws, the providers
    // after it are never asked.
    return providesLocationsInteractorInterface(module, utilAPIProvider.get(), locationsAPIProvider.get(), recentSearchesProvider.get(), reportingProvider.get(), sessionDataProvider.get());
  }

  public static InteractorModule_ProvidesLocationsInteractorInterfaceFactory create(
      InteractorModule module, javax.inject.Provider<UtilAPI> utilAPIProvider,
      javax.inject.Provider<LocationsAPI> locationsAPIProvider,
      javax.inject.Provider<RecentSearches> recentSearchesProvider,
      javax.inject.Provider<Reporting> reportingProvider,
      javax.inject.Provider<SessionData> sessionDataProvider) {
    return new InteractorModule_ProvidesLocationsInteractorInterfaceFactory(module, utilAPIProvider, locationsAPIProvider, recentSearchesProvider, reportingProvider, sessionDataProvider);
  }

  /**
   * Takes resolved values instead of providers, so a caller that already has all five objects can
   * build the interactor without a factory instance.
   */
  public static LocationsInteractorInterface providesLocationsInteractorInterface(
      InteractorModule instance, UtilAPI utilAPI, LocationsAPI locationsAPI,
      RecentSearches recentSearches, Reporting reporting, SessionData sessionData) {
    return h_2.a(
        instance.providesLocationsInteractorInterface(utilAPI, locationsAPI, recentSearches, reporting, sessionData),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
