/*
 * Assembles a VehicleReservationRQ through
 * RequestObjectProvider.providesPaymentEnabledVehicleReservationRQ from a payment target String, a
 * Pos, a VehResRQCore, a VehResRQInfo and the Engine. The inputs match those of the
 * payment-disabled reservation factory one for one, and only the module method differs. Each get()
 * reads all five providers again, and the factory keeps no instance of its own.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.VehResRQCore;
import garnofen.api.booking.models.rq.VehResRQInfo;
import garnofen.api.booking.models.rq.VehicleReservationRQ;
import garnofen.api.common.rq.Pos;
import garnofen.core.data.scope.Engine;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesPaymentEnabledVehicleReservationRQFactory implements Factory<VehicleReservationRQ> {
  private final RequestObjectProvider module;

  /**
   * The sole Provider<String> here; since the type alone cannot tell it apart from other String
   * providers, the wiring must pass the payment target one.
   */
  private final Provider<String> paymentTargetProvider;

  private final Provider<Pos> posProvider;

  private final Provider<VehResRQCore> vehResRQCoreProvider;

  private final Provider<VehResRQInfo> vehResRQInfoProvider;

  private final Provider<Engine> engineProvider;

  public RequestObjectProvider_ProvidesPaymentEnabledVehicleReservationRQFactory(
      RequestObjectProvider module, Provider<String> paymentTargetProvider,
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
    // The five providers are read left to right, payment target to Engine, and the module's result
    // is checked with Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providesPaymentEnabledVehicleReservationRQ(paymentTargetProvider.get(), posProvider.get(), vehResRQCoreProvider.get(), vehResRQInfoProvider.get(), engineProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VehicleReservationRQ> create(RequestObjectProvider module,
      Provider<String> paymentTargetProvider, Provider<Pos> posProvider,
      Provider<VehResRQCore> vehResRQCoreProvider, Provider<VehResRQInfo> vehResRQInfoProvider,
      Provider<Engine> engineProvider) {
    return new RequestObjectProvider_ProvidesPaymentEnabledVehicleReservationRQFactory(module, paymentTargetProvider, posProvider, vehResRQCoreProvider, vehResRQInfoProvider, engineProvider);
  }

}
