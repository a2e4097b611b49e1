/*
 * Supplies VehicleFeaturesUseCase objects from a single SessionData provider. get reads that
 * provider on every call and passes the result to newInstance, which builds a new use case each
 * time, even when the provider hands back a shared SessionData object.
 */
package garnofen.core.ui.modules.vehicle.detail.usecase;

import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VehicleFeaturesUseCase_Factory implements Factory<VehicleFeaturesUseCase> {
  private final Provider<SessionData> sessionDataProvider;

  public VehicleFeaturesUseCase_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public VehicleFeaturesUseCase get() {
    return newInstance(sessionDataProvider.get());
  }

  public static VehicleFeaturesUseCase_Factory create(
      Provider<SessionData> sessionDataProvider) {
    return new VehicleFeaturesUseCase_Factory(sessionDataProvider);
  }

  public static VehicleFeaturesUseCase newInstance(SessionData sessionData) {
    return new VehicleFeaturesUseCase(sessionData);
  }
}
