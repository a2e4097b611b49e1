/*
 * Supplies an InterstitialRepository by passing a rental service and a vehicle availability
 * request, both taken from providers, to the module's provideRepository on each get().
 */
package garnofen.core.ui.modules.interstitial.builder;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTA_VehAvailRateRQ;
import garnofen.core.ui.modules.interstitial.repository.InterstitialRepository;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class InterstitialProvider_ProvideRepositoryFactory implements Factory<InterstitialRepository> {
  private final InterstitialProvider module;

  /**
   * Named apiServiceProvider here, but the component passes its rentalServiceProvider adapter.
   */
  private final Provider<RentalService> apiServiceProvider;

  private final Provider<OTA_VehAvailRateRQ> otaVehAvailRateRQProvider;

  public InterstitialProvider_ProvideRepositoryFactory(InterstitialProvider module,
      Provider<RentalService> apiServiceProvider,
      Provider<OTA_VehAvailRateRQ> otaVehAvailRateRQProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.otaVehAvailRateRQProvider = otaVehAvailRateRQProvider;
  }

  @Override
  public InterstitialRepository get() {
    // The service is fetched before the request object, and each get() fetches both again, so the
    // repository receives whatever those providers return at that moment.
    return Preconditions.checkNotNull(module.provideRepository(apiServiceProvider.get(), otaVehAvailRateRQProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InterstitialRepository> create(InterstitialProvider module,
      Provider<RentalService> apiServiceProvider,
      Provider<OTA_VehAvailRateRQ> otaVehAvailRateRQProvider) {
    return new InterstitialProvider_ProvideRepositoryFactory(module, apiServiceProvider, otaVehAvailRateRQProvider);
  }
}
