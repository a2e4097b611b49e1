/*
 * Supplies a GetLocationUseCase by delegating to AppConfigsModule.locationUseCase. get resolves
 * the API, the four string values and the session data from their providers, then passes them in
 * the module method's parameter order. The module method must return a non-null value; otherwise
 * the Preconditions check throws a NullPointerException instead of handing null to the caller.
 */
package garnofen.core.ui.modules.config.di;

import garnofen.api.ota.common.locations.api.LocationsAPI2;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.config.usecases.GetLocationUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigsModule_LocationUseCaseFactory implements Factory<GetLocationUseCase> {
  private final AppConfigsModule module;

  private final Provider<LocationsAPI2> locationsAPI2Provider;

  /**
   * The four String providers share one type and are told apart only by position. Swapping two of
   * them in create or in the constructor would still compile but would mix pickup and drop-off
   * values.
   */
  private final Provider<String> pickupIATAProvider;

  private final Provider<String> dropOffIATAProvider;

  private final Provider<String> pickupLocationIdProvider;

  private final Provider<String> dropOffLocationIdProvider;

  private final Provider<SessionData> sessionDataProvider;

  public AppConfigsModule_LocationUseCaseFactory(AppConfigsModule module,
      Provider<LocationsAPI2> locationsAPI2Provider, Provider<String> pickupIATAProvider,
      Provider<String> dropOffIATAProvider, Provider<String> pickupLocationIdProvider,
      Provider<String> dropOffLocationIdProvider, Provider<SessionData> sessionDataProvider) {
    this.module = module;
    this.locationsAPI2Provider = locationsAPI2Provider;
    this.pickupIATAProvider = pickupIATAProvider;
    this.dropOffIATAProvider = dropOffIATAProvider;
    this.pickupLocationIdProvider = pickupLocationIdProvider;
    this.dropOffLocationIdProvider = dropOffLocationIdProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  /**
   * Each call pulls fresh values from all six providers, so a change in any string between calls
   * shows up in the next use case built.
   */
  @Override
  public GetLocationUseCase get() {
    return locationUseCase(module, locationsAPI2Provider.get(), pickupIATAProvider.get(), dropOffIATAProvider.get(), pickupLocationIdProvider.get(), dropOffLocationIdProvider.get(), sessionDataProvider.get());
  }

  public static AppConfigsModule_LocationUseCaseFactory create(AppConfigsModule module,
      Provider<LocationsAPI2> locationsAPI2Provider, Provider<String> pickupIATAProvider,
      Provider<String> dropOffIATAProvider, Provider<String> pickupLocationIdProvider,
      Provider<String> dropOffLocationIdProvider, Provider<SessionData> sessionDataProvider) {
    return new AppConfigsModule_LocationUseCaseFactory(module, locationsAPI2Provider, pickupIATAProvider, dropOffIATAProvider, pickupLocationIdProvider, dropOffLocationIdProvider, sessionDataProvider);
  }

  /**
   * The module instance builds the use case; this method adds only the non-null check on its
   * return value.
   */
  public static GetLocationUseCase locationUseCase(AppConfigsModule instance,
      LocationsAPI2 locationsAPI2, String pickupIATA, String dropOffIATA, String pickupLocationId,
      String dropOffLocationId, SessionData sessionData) {
    return Preconditions.checkNotNullFromProvides(instance.locationUseCase(locationsAPI2, pickupIATA, dropOffIATA, pickupLocationId, dropOffLocationId, sessionData));
  }
}
