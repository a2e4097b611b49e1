/*
 * Turns a RentalCore into the vehicleAvailablity VehRentalCore by calling
 * RequestObjectModule.providesVehRentalCore, taking the RentalCore from its provider on each
 * get(). Other factories, such as the one that builds a VehAvailRQCore, take a
 * Provider<VehRentalCore> as input, which this factory can fill.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore;
import garnofen.core.data.scope.RentalCore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesVehRentalCoreFactory implements Factory {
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
    // Each call fetches a fresh value from rentalCoreProvider and calls the module again. Two
    // calls therefore share a result only if the module or the provider returns the same object.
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
    // Throws ClassCastException if the result of Preconditions.checkNotNullFromProvides is not a VehRentalCore.
    return (VehRentalCore) Preconditions.checkNotNullFromProvides(
        instance.providesVehRentalCore(rentalCore));
  }
}
