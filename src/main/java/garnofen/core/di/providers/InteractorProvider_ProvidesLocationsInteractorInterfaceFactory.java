/*
 * Supplies a LocationsInteractorInterface assembled by
 * InteractorProvider.providesLocationsInteractorInterface from five collaborators: UtilAPI,
 * LocationsAPI, RecentSearches, Reporting and RentalCore. The factory keeps one provider per
 * collaborator. On each get() it resolves all five in that order before calling the module, so an
 * exception from an earlier provider stops the later ones from being asked. No activity is
 * involved, and nothing is cached between calls.
 */
package garnofen.core.di.providers;

import garnofen.api.ota.common.locations.api.LocationsAPI;
import garnofen.api.ota.common.util.UtilAPI;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.db.RecentSearches;
import garnofen.core.ui.modules.locations.LocationsInteractorInterface;
import garnofen.core.utils.Reporting;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class InteractorProvider_ProvidesLocationsInteractorInterfaceFactory implements
    Factory<LocationsInteractorInterface> {
  private final InteractorProvider module;

  private final Provider<UtilAPI> utilAPIProvider;

  private final Provider<LocationsAPI> locationsAPIProvider;

  private final Provider<RecentSearches> recentSearchesProvider;

  private final Provider<Reporting> reportingProvider;

  /**
   * coreProvider supplies the RentalCore and comes last. The constructor, create() and get() all
   * list the providers in the same order, and the module method's parameter order must match it.
   */
  private final Provider<RentalCore> coreProvider;

  public InteractorProvider_ProvidesLocationsInteractorInterfaceFactory(
      InteractorProvider module,
      Provider<UtilAPI> utilAPIProvider,
      Provider<LocationsAPI> locationsAPIProvider,
      Provider<RecentSearches> recentSearchesProvider,
      Provider<Reporting> reportingProvider,
      Provider<RentalCore> coreProvider) {
    this.module = module;
    this.utilAPIProvider = utilAPIProvider;
    this.locationsAPIProvider = locationsAPIProvider;
    this.recentSearchesProvider = recentSearchesProvider;
    this.reportingProvider = reportingProvider;
    this.coreProvider = coreProvider;
  }

  @Override
  public LocationsInteractorInterface get() {
    // The five types all differ, so a misordered argument fails to compile instead of silently
    // swapping values; the assembled interactor is passed through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providesLocationsInteractorInterface(
            utilAPIProvider.get(),
            locationsAPIProvider.get(),
            recentSearchesProvider.get(),
            reportingProvider.get(),
            coreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create() forwards its six arguments unchanged to the constructor, in the same order.
   */
  public static Factory<LocationsInteractorInterface> create(
      InteractorProvider module,
      Provider<UtilAPI> utilAPIProvider,
      Provider<LocationsAPI> locationsAPIProvider,
      Provider<RecentSearches> recentSearchesProvider,
      Provider<Reporting> reportingProvider,
      Provider<RentalCore> coreProvider) {
    return new InteractorProvider_ProvidesLocationsInteractorInterfaceFactory(
        module,
        utilAPIProvider,
        locationsAPIProvider,
        recentSearchesProvider,
        reportingProvider,
        coreProvider);
  }
}
