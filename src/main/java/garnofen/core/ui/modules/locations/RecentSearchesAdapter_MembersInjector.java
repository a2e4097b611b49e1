/*
 * Gives a RecentSearchesAdapter that already exists its newCore and routerInterface fields, taking
 * each value from a provider stored at construction. The adapter must be built first and then
 * passed to injectMembers, which asks both providers on every call.
 */
package garnofen.core.ui.modules.locations;

import garnofen.core.data.scope.RentalCore;

import gd.MembersInjector;

import javax.inject.Provider;

public final class RecentSearchesAdapter_MembersInjector implements MembersInjector<RecentSearchesAdapter> {
  private final Provider<RentalCore> newCoreProvider;

  private final Provider<LocationsRouterInterface> routerInterfaceProvider;

  public RecentSearchesAdapter_MembersInjector(
      Provider<RentalCore> newCoreProvider,
      Provider<LocationsRouterInterface> routerInterfaceProvider) {
    this.newCoreProvider = newCoreProvider;
    this.routerInterfaceProvider = routerInterfaceProvider;
  }

  public static MembersInjector<RecentSearchesAdapter> create(
      Provider<RentalCore> newCoreProvider,
      Provider<LocationsRouterInterface> routerInterfaceProvider) {
    return new RecentSearchesAdapter_MembersInjector(newCoreProvider, routerInterfaceProvider);
  }

  @Override
  public void injectMembers(RecentSearchesAdapter instance) {
    if (instance == null) {
      // Thrown before either provider is asked, so a null target causes no provider work.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Written directly, so the adapter keeps these fields visible to this package. If
    // routerInterfaceProvider throws, newCore stays updated.
    instance.newCore = newCoreProvider.get();
    instance.routerInterface = routerInterfaceProvider.get();
  }
}
