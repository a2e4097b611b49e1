/*
 * Supplies SupplierRatingsUseCase objects from a single SessionData provider. get reads that
 * provider on every call and passes the result to newInstance, which builds a new use case each
 * time, even when the provider hands back a shared SessionData object.
 */
package garnofen.core.ui.modules.vehicle.detail.usecase;

import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SupplierRatingsUseCase_Factory implements Factory<SupplierRatingsUseCase> {
  private final Provider<SessionData> sessionDataProvider;

  public SupplierRatingsUseCase_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public SupplierRatingsUseCase get() {
    return newInstance(sessionDataProvider.get());
  }

  public static SupplierRatingsUseCase_Factory create(
      Provider<SessionData> sessionDataProvider) {
    return new SupplierRatingsUseCase_Factory(sessionDataProvider);
  }

  public static SupplierRatingsUseCase newInstance(SessionData sessionData) {
    return new SupplierRatingsUseCase(sessionData);
  }
}
