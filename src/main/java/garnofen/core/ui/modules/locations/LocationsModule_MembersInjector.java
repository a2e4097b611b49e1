/*
 * Sets the single presenter field of a LocationsModule that already exists, using a provider
 * stored at construction. Use create or the constructor first, then call injectMembers on the
 * built module. Every call asks the provider again and replaces the field.
 */
package garnofen.core.ui.modules.locations;

import gd.MembersInjector;

import javax.inject.Provider;

public final class LocationsModule_MembersInjector implements MembersInjector<LocationsModule> {
  private final Provider<LocationsPresenterInterface> mLocationsPresenterInterfaceProvider;

  public LocationsModule_MembersInjector(
      Provider<LocationsPresenterInterface> mLocationsPresenterInterfaceProvider) {
    this.mLocationsPresenterInterfaceProvider = mLocationsPresenterInterfaceProvider;
  }

  public static MembersInjector<LocationsModule> create(
      Provider<LocationsPresenterInterface> mLocationsPresenterInterfaceProvider) {
    return new LocationsModule_MembersInjector(mLocationsPresenterInterfaceProvider);
  }

  @Override
  public void injectMembers(LocationsModule instance) {
    // Rejecting null first means the presenter provider is never invoked for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLocationsPresenterInterface = mLocationsPresenterInterfaceProvider.get();
  }
}
