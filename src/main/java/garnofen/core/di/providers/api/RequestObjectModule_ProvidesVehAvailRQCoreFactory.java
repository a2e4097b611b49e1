/*
 * Supplies a VehAvailRQCore by passing a RentalCore, a VehRentalCore and a CTPromotionCodeType to
 * RequestObjectModule.providesVehAvailRQCore. Each of the three values is fetched from its
 * provider when get() runs. The static helper wraps that call in
 * Preconditions.checkNotNullFromProvides, so a null from the module becomes a NullPointerException
 * instead of a null being injected. Nothing is cached, and every get() repeats both the lookups
 * and the module call.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore;
import garnofen.core.data.scope.RentalCore;
import garnofen.external.type.CTPromotionCodeType;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesVehAvailRQCoreFactory implements Factory {
  private final RequestObjectModule module;

  private final Provider<RentalCore> rentalCoreProvider;

  /**
   * This VehRentalCore is the vehicleAvailablity model type, which is a different class from the
   * booking VehRentalCore used when building a VehResRQCore. The import decides which one is
   * bound.
   */
  private final Provider<VehRentalCore> vehRentalCoreProvider;

  private final Provider<CTPromotionCodeType> promotionCodeTypeProvider;

  public RequestObjectModule_ProvidesVehAvailRQCoreFactory(
      RequestObjectModule module,
      Provider<RentalCore> rentalCoreProvider,
      Provider<VehRentalCore> vehRentalCoreProvider,
      Provider<CTPromotionCodeType> promotionCodeTypeProvider) {
    this.module = module;
    this.rentalCoreProvider = rentalCoreProvider;
    this.vehRentalCoreProvider = vehRentalCoreProvider;
    this.promotionCodeTypeProvider = promotionCodeTypeProvider;
  }

  @Override
  public VehAvailRQCore get() {
    // The arguments are fetched left to right, so rentalCoreProvider is asked first. An exception
    // from any provider stops the call before the module method runs.
    return providesVehAvailRQCore(
        module,
        rentalCoreProvider.get(),
        vehRentalCoreProvider.get(),
        promotionCodeTypeProvider.get());
  }

  public static RequestObjectModule_ProvidesVehAvailRQCoreFactory create(
      RequestObjectModule module,
      Provider<RentalCore> rentalCoreProvider,
      Provider<VehRentalCore> vehRentalCoreProvider,
      Provider<CTPromotionCodeType> promotionCodeTypeProvider) {
    // Only wraps the constructor. No provider is touched until get() is called.
    return new RequestObjectModule_ProvidesVehAvailRQCoreFactory(
        module, rentalCoreProvider, vehRentalCoreProvider, promotionCodeTypeProvider);
  }

  /**
   * Proxies {@link RequestObjectModule#providesVehAvailRQCore}.
   */
  public static VehAvailRQCore providesVehAvailRQCore(
      RequestObjectModule instance,
      RentalCore rentalCore,
      VehRentalCore vehRentalCore,
      CTPromotionCodeType promotionCodeType) {
    // Throws ClassCastException if Preconditions.checkNotNullFromProvides hands back something that is not a VehAvailRQCore.
    return (VehAvailRQCore) Preconditions.checkNotNullFromProvides(
        instance.providesVehAvailRQCore(rentalCore, vehRentalCore, promotionCodeType));
  }
}
