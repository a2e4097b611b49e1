/*
 * Builds a VehAvailRQCore from two inputs: a scope RentalCore and a VehRentalCore from the
 * vehicle-availability request models. get() reads the rental core first, then the VehRentalCore,
 * and passes both to the module's providesVehAvailRQCore. It returns d_2.a's result for that value
 * and a null-related message.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore;
import garnofen.core.data.scope.RentalCore;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesVehAvailRQCoreFactory implements b_2<VehAvailRQCore> {
  private final RequestObjectProvider module;

  private final Provider<RentalCore> rentalCoreProvider;

  /**
   * This is the vehicleAvailablity model's VehRentalCore, not the booking class of the same simple
   * name that the VehResRQCore factory takes.
   */
  private final Provider<VehRentalCore> vehRentalCoreProvider;

  public RequestObjectProvider_ProvidesVehAvailRQCoreFactory(RequestObjectProvider module,
      Provider<RentalCore> rentalCoreProvider, Provider<VehRentalCore> vehRentalCoreProvider) {
    this.module = module;
    this.rentalCoreProvider = rentalCoreProvider;
    this.vehRentalCoreProvider = vehRentalCoreProvider;
  }

  @Override
  public VehAvailRQCore get() {
    // Both providers are read on every call, so whatever they return at that moment is used; no
    // earlier result is reused.
    return d_2.a(module.providesVehAvailRQCore(rentalCoreProvider.get(), vehRentalCoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<VehAvailRQCore> create(RequestObjectProvider module,
      Provider<RentalCore> rentalCoreProvider, Provider<VehRentalCore> vehRentalCoreProvider) {
    return new RequestObjectProvider_ProvidesVehAvailRQCoreFactory(module, rentalCoreProvider, vehRentalCoreProvider);
  }
}
