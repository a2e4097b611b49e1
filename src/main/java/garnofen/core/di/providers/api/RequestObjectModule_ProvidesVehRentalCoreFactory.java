package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore;
import garnofen.core.data.scope.RentalCore;

import javax.inject.Provider;

import rm.d_2;
import rm.i_2;

/**
 * Turns a RentalCore into the availability-request VehRentalCore, calling the module on every
 * get().
 */
public final class RequestObjectModule_ProvidesVehRentalCoreFactory implements d_2 {
  private final RequestObjectModule module;

  private final Provider<RentalCore> rentalCoreProvider;

  public RequestObjectModule_ProvidesVehRentalCoreFactory(
      RequestObjectModule module,
      Provider<RentalCore> rentalCoreProvider) {
    this.module = module;
    this.rentalCoreProvider = rentalCoreProvider;
  }

  @Override
  public VehRentalCore get() {
    return providesVehRentalCore(module, rentalCoreProvider.get());
  }

  public static RequestObjectModule_ProvidesVehRentalCoreFactory create(
      RequestObjectModule module,
      Provider<RentalCore> rentalCoreProvider) {
    return new RequestObjectModule_ProvidesVehRentalCoreFactory(module, rentalCoreProvider);
  }

  /**
   * Proxies {@link RequestObjectModule#providesVehRentalCore}.
   */
  public static VehRentalCore providesVehRentalCore(
      RequestObjectModule instance, RentalCore rentalCore) {
    // Throws ClassCastException if the result of i_2.f is not a VehRentalCore.
    return (VehRentalCore) i_2.f(
        instance.providesVehRentalCore(rentalCore));
  }
}
