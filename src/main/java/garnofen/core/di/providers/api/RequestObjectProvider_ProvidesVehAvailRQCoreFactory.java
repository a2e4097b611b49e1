package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore;
import garnofen.core.data.scope.RentalCore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the availability request core from the scope RentalCore and the availability-model
 * VehRentalCore.
 */
public final class RequestObjectProvider_ProvidesVehAvailRQCoreFactory implements Factory<VehAvailRQCore> {
  private final RequestObjectProvider module;

  private final Provider<RentalCore> rentalCoreProvider;

  /**
   * This VehRentalCore is the ota.rental.vehicleAvailablity type. The VehResRQCore factory uses
   * the booking type of the same simple name.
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
    // Both inputs are fetched fresh on each call.
    return Preconditions.checkNotNull(module.providesVehAvailRQCore(rentalCoreProvider.get(), vehRentalCoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VehAvailRQCore> create(RequestObjectProvider module,
      Provider<RentalCore> rentalCoreProvider, Provider<VehRentalCore> vehRentalCoreProvider) {
    return new RequestObjectProvider_ProvidesVehAvailRQCoreFactory(module, rentalCoreProvider, vehRentalCoreProvider);
  }
}
