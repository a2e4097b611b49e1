/*
 * Produces a Price by passing a Transport and a RentalCore to RequestObjectProvider.providesPrice
 * on every get(); both providers are read again on each call.
 */
package garnofen.core.di.providers.api;

import garnofen.api.abandonment.models.rq.Price;
import garnofen.core.data.scope.RentalCore;
import garnofen.core.data.scope.transport.Transport;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesPriceFactory implements Factory<Price> {
  private final RequestObjectProvider module;

  private final Provider<Transport> transportProvider;

  private final Provider<RentalCore> rentalCoreProvider;

  public RequestObjectProvider_ProvidesPriceFactory(RequestObjectProvider module,
      Provider<Transport> transportProvider, Provider<RentalCore> rentalCoreProvider) {
    this.module = module;
    this.transportProvider = transportProvider;
    this.rentalCoreProvider = rentalCoreProvider;
  }

  @Override
  public Price get() {
    // Transport is fetched before RentalCore because arguments run left to right, and the Price
    // the module returns is checked with Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providesPrice(transportProvider.get(), rentalCoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Price> create(RequestObjectProvider module,
      Provider<Transport> transportProvider, Provider<RentalCore> rentalCoreProvider) {
    return new RequestObjectProvider_ProvidesPriceFactory(module, transportProvider, rentalCoreProvider);
  }

}
