/*
 * Builds a SearchLocationsUseCase from a LocationsAPI2 provider. get pulls the API from the
 * provider on every call and passes it to newInstance, so each call yields a new use case;
 * newInstance also lets callers build one directly from an API they already hold.
 */
package garnofen.core.ui.modules.locations.usecase;

import garnofen.api.ota.common.locations.api.LocationsAPI2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SearchLocationsUseCase_Factory implements Factory<SearchLocationsUseCase> {
  private final Provider<LocationsAPI2> locationsAPI2Provider;

  public SearchLocationsUseCase_Factory(Provider<LocationsAPI2> locationsAPI2Provider) {
    this.locationsAPI2Provider = locationsAPI2Provider;
  }

  @Override
  public SearchLocationsUseCase get() {
    return newInstance(locationsAPI2Provider.get());
  }

  public static SearchLocationsUseCase_Factory create(
      Provider<LocationsAPI2> locationsAPI2Provider) {
    return new SearchLocationsUseCase_Factory(locationsAPI2Provider);
  }

  public static SearchLocationsUseCase newInstance(LocationsAPI2 locationsAPI2) {
    return new SearchLocationsUseCase(locationsAPI2);
  }
}
