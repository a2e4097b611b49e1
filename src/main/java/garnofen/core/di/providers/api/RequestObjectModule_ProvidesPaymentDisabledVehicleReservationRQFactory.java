/*
 * Builds the payment-disabled VehicleReservationRQ from a payment target string, a Pos, a
 * VehResRQCore, a VehResRQInfo and the Engine via
 * module.providesPaymentDisabledVehicleReservationRQ. The VehResRQInfo is the type the
 * payment-disabled VehResRQInfo factory produces. The constructor and create only store providers.
 * Every get resolves all five anew, and nothing is kept between calls.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.VehResRQCore;
import garnofen.api.booking.models.rq.VehResRQInfo;
import garnofen.api.booking.models.rq.VehicleReservationRQ;
import garnofen.api.common.rq.Pos;
import garnofen.core.data.scope.Engine;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesPaymentDisabledVehicleReservationRQFactory implements Factory<VehicleReservationRQ> {
  private final RequestObjectModule module;

  /**
   * The only String input. Any Provider of String type-checks here, so the compiler cannot tell
   * the payment target apart from another string binding.
   */
  private final Provider<String> paymentTargetProvider;

  private final Provider<Pos> posProvider;

  private final Provider<VehResRQCore> vehResRQCoreProvider;

  private final Provider<VehResRQInfo> vehResRQInfoProvider;

  private final Provider<Engine> engineProvider;

  public RequestObjectModule_ProvidesPaymentDisabledVehicleReservationRQFactory(
      RequestObjectModule module, Provider<String> paymentTargetProvider,
      Provider<Pos> posProvider, Provider<VehResRQCore> vehResRQCoreProvider,
      Provider<VehResRQInfo> vehResRQInfoProvider, Provider<Engine> engineProvider) {
    this.module = module;
    this.paymentTargetProvider = paymentTargetProvider;
    this.posProvider = posProvider;
    this.vehResRQCoreProvider = vehResRQCoreProvider;
    this.vehResRQInfoProvider = vehResRQInfoProvider;
    this.engineProvider = engineProvider;
  }

  @Override
  public VehicleReservationRQ get() {
    // Evaluation is left to right: payment target, pos, core, info, then engine. A provider that
    // throws stops the later ones from being called.
    return providesPaymentDisabledVehicleReservationRQ(module, paymentTargetProvider.get(), posProvider.get(), vehResRQCoreProvider.get(), vehResRQInfoProvider.get(), engineProvider.get());
  }

  public static RequestObjectModule_ProvidesPaymentDisabledVehicleReservationRQFactory create(RequestObjectModule module,
      Provider<String> paymentTargetProvider, Provider<Pos> posProvider,
      Provider<VehResRQCore> vehResRQCoreProvider, Provider<VehResRQInfo> vehResRQInfoProvider,
      Provider<Engine> engineProvider) {
    return new RequestObjectModule_ProvidesPaymentDisabledVehicleReservationRQFactory(module, paymentTargetProvider, posProvider, vehResRQCoreProvider, vehResRQInfoProvider, engineProvider);
  }

  /**
   * Static so ready instances can be passed straight to the module. Dagger's
   * checkNotNullFromProvides throws a NullPointerException on a null result.
   */
  public static VehicleReservationRQ providesPaymentDisabledVehicleReservationRQ(RequestObjectModule module,
      String paymentTarget, Pos pos, VehResRQCore core, VehResRQInfo info, Engine engine) {
    return Preconditions.checkNotNullFromProvides(
        module.providesPaymentDisabledVehicleReservationRQ(paymentTarget, pos, core, info, engine));
  }
}
