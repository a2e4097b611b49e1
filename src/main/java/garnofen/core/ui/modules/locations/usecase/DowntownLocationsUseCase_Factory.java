/*
 * Builds a DowntownLocationsUseCase from a LocationsAPI2 provider. get pulls the API from the
 * provider on every call and passes it to newInstance, so each call yields a new use case;
 * newInstance also lets callers build one directly from an API they already hold.
 */
package garnofen.core.ui.modules.locations.usecase;

import garnofen.api.ota.common.locations.api.LocationsAPI2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DowntownLocationsUseCase_Factory implements Factory<DowntownLocationsUseCase> {
  private final Provider<LocationsAPI2> locationsAPI2Provider;

  public DowntownLocationsUseCase_Factory(Provider<LocationsAPI2> locationsAPI2Provider) {
    this.locationsAPI2Provider = locationsAPI2Provider;
  }

  @Override
  public DowntownLocationsUseCase get() {
    return newInstance(locationsAPI2Provider.get());
  }

  public static DowntownLocationsUseCase_Factory create(
      Provider<LocationsAPI2> locationsAPI2Provider) {
    return new DowntownLocationsUseCase_Factory(locationsAPI2Provider);
  }

  public static DowntownLocationsUseCase newInstance(LocationsAPI2 locationsAPI2) {
    return new DowntownLocationsUseCase(locationsAPI2);
  }
}
