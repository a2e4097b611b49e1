/*
 * Supplies a VehicleReservationRQ through
 * RequestObjectModule.providesPaymentEnabledVehicleReservationRQ. It feeds the module a payment
 * target, a Pos, a VehResRQCore, a VehResRQInfo, a java.util.Locale and an Engine. get() resolves
 * all six providers left to right and hands the values to the static helper, which rejects a null
 * result. Nothing is cached, so each call builds its request from freshly read dependencies.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.VehResRQCore;
import garnofen.api.booking.models.rq.VehResRQInfo;
import garnofen.api.booking.models.rq.VehicleReservationRQ;
import garnofen.api.common.rq.Pos;
import garnofen.core.data.scope.Engine;

import java.util.Locale;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesPaymentEnabledVehicleReservationRQFactory implements Factory<VehicleReservationRQ> {
    private final RequestObjectModule module;
    private final Provider<String> paymentTargetProvider;
    private final Provider<Pos> posProvider;
    private final Provider<VehResRQCore> vehResRQCoreProvider;
    /**
     * This field is typed as plain VehResRQInfo, so the binding that fills it is chosen at the
     * create call site, not here.
     */
    private final Provider<VehResRQInfo> vehResRQInfoProvider;
    private final Provider<Locale> localeProvider;
    private final Provider<Engine> engineProvider;

    public RequestObjectModule_ProvidesPaymentEnabledVehicleReservationRQFactory(RequestObjectModule module, Provider<String> paymentTargetProvider, Provider<Pos> posProvider, Provider<VehResRQCore> vehResRQCoreProvider, Provider<VehResRQInfo> vehResRQInfoProvider, Provider<Locale> localeProvider, Provider<Engine> engineProvider) {
        this.module = module;
        this.paymentTargetProvider = paymentTargetProvider;
        this.posProvider = posProvider;
        this.vehResRQCoreProvider = vehResRQCoreProvider;
        this.vehResRQInfoProvider = vehResRQInfoProvider;
        this.localeProvider = localeProvider;
        this.engineProvider = engineProvider;
    }

    @Override
    public VehicleReservationRQ get() {
        // Arguments are evaluated left to right, so a failure in an earlier provider stops the
        // later ones, including the Engine provider, from running.
        return providesPaymentEnabledVehicleReservationRQ(this.module, this.paymentTargetProvider.get(), this.posProvider.get(), this.vehResRQCoreProvider.get(), this.vehResRQInfoProvider.get(), this.localeProvider.get(), this.engineProvider.get());
    }

    public static RequestObjectModule_ProvidesPaymentEnabledVehicleReservationRQFactory create(RequestObjectModule module, Provider<String> paymentTargetProvider, Provider<Pos> posProvider, Provider<VehResRQCore> vehResRQCoreProvider, Provider<VehResRQInfo> vehResRQInfoProvider, Provider<Locale> localeProvider, Provider<Engine> engineProvider) {
        return new RequestObjectModule_ProvidesPaymentEnabledVehicleReservationRQFactory(module, paymentTargetProvider, posProvider, vehResRQCoreProvider, vehResRQInfoProvider, localeProvider, engineProvider);
    }

    public static VehicleReservationRQ providesPaymentEnabledVehicleReservationRQ(RequestObjectModule instance, String paymentTarget, Pos pos, VehResRQCore vehResRQCore, VehResRQInfo paymentEnableVehResRQInfo, Locale locale, Engine engine) {
        // A null from the module becomes a NullPointerException in checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(instance.providesPaymentEnabledVehicleReservationRQ(paymentTarget, pos, vehResRQCore, paymentEnableVehResRQInfo, locale, engine));
    }
}
