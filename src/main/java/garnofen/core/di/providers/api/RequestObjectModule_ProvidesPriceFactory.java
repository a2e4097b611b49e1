/*
 * Builds the Price part of an abandonment request from a Transport and a RentalCore by calling
 * module.providesPrice. Both providers are resolved on each get, transport first. No result is
 * cached.
 */
package garnofen.core.di.providers.api;

import garnofen.api.abandonment.models.rq.Price;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesPriceFactory implements Factory<Price> {
  private final RequestObjectModule module;

  private final Provider<Transport> transportProvider;

  private final Provider<RentalCore> rentalCoreProvider;

  public RequestObjectModule_ProvidesPriceFactory(RequestObjectModule module,
      Provider<Transport> transportProvider, Provider<RentalCore> rentalCoreProvider) {
    this.module = module;
    this.transportProvider = transportProvider;
    this.rentalCoreProvider = rentalCoreProvider;
  }

  @Override
  public Price get() {
    return providesPrice(module, transportProvider.get(), rentalCoreProvider.get());
  }

  public static RequestObjectModule_ProvidesPriceFactory create(RequestObjectModule module,
      Provider<Transport> transportProvider, Provider<RentalCore> rentalCoreProvider) {
    return new RequestObjectModule_ProvidesPriceFactory(module, transportProvider, rentalCoreProvider);
  }

  /**
   * Static, so callers holding both instances need no providers. If the module returns null,
   * Dagger's checkNotNullFromProvides throws a NullPointerException rather than passing null on.
   */
  public static Price providesPrice(RequestObjectModule module, Transport transport, RentalCore core) {
    return Preconditions.checkNotNullFromProvides(
        module.providesPrice(transport, core));
  }
}
