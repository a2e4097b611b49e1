/*
 * Creates VehicleRatingsUseCase objects for Dagger, each built from the SessionData its provider
 * yields. The constructor and create only store that provider. get reads it on every call and
 * hands the value to newInstance, so each call yields a new use case.
 */
package garnofen.core.ui.modules.vehicle.detail.usecase;

import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class VehicleRatingsUseCase_Factory implements Factory<VehicleRatingsUseCase> {
    private final Provider<SessionData> sessionDataProvider;

    public VehicleRatingsUseCase_Factory(Provider<SessionData> sessionDataProvider) {
        this.sessionDataProvider = sessionDataProvider;
    }

    public static VehicleRatingsUseCase_Factory create(Provider<SessionData> sessionDataProvider) {
        return new VehicleRatingsUseCase_Factory(sessionDataProvider);
    }

    public static VehicleRatingsUseCase newInstance(SessionData sessionData) {
        return new VehicleRatingsUseCase(sessionData);
    }

    @Override
    public VehicleRatingsUseCase get() {
        return newInstance(this.sessionDataProvider.get());
    }
}
