/*
 * Builds the vehicle-availability VehRentalCore from the scope RentalCore and a Languages value.
 * get() reads the rental core, then the languages value, passes both to the module's
 * providesVehRentalCore, and returns the d_2.a result. Its output type is the one the
 * VehAvailRQCore factory takes as input, so the two can be chained.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.utils.Languages;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesVehRentalCoreFactory implements b_2<VehRentalCore> {
  private final RequestObjectProvider module;

  private final Provider<RentalCore> rentalCoreProvider;

  private final Provider<Languages> languagesProvider;

  public RequestObjectProvider_ProvidesVehRentalCoreFactory(RequestObjectProvider module,
      Provider<RentalCore> rentalCoreProvider, Provider<Languages> languagesProvider) {
    this.module = module;
    this.rentalCoreProvider = rentalCoreProvider;
    this.languagesProvider = languagesProvider;
  }

  @Override
  public VehRentalCore get() {
    // Repeated get() calls each invoke providesVehRentalCore again; whether they yield the same
    // object is up to the module.
    return d_2.a(module.providesVehRentalCore(rentalCoreProvider.get(), languagesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<VehRentalCore> create(RequestObjectProvider module,
      Provider<RentalCore> rentalCoreProvider, Provider<Languages> languagesProvider) {
    return new RequestObjectProvider_ProvidesVehRentalCoreFactory(module, rentalCoreProvider, languagesProvider);
  }
}
