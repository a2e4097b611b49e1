/*
 * Builds AvailabilityRepository objects for dependency injection from seven providers, one per
 * constructor argument. The instance method get pulls a fresh value from every provider and hands
 * them to newInstance, so each call yields a new repository. create is a static twin of the
 * constructor, and newInstance lets callers pass ready-made values with no providers at all.
 * Argument order is the same across the fields, the constructor, create and newInstance, and must
 * stay in step with the AvailabilityRepository constructor.
 */
package garnofen.core.ui.modules.vehicle.list.repository;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ;
import garnofen.core.data.session.SessionData;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;
import garnofen.core.utils.CoroutinesDispatcherProvider;
import garnofen.core.utils.Reporting;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AvailabilityRepository_Factory implements Factory {
  private final Provider<RentalService> rentalServiceProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<OTAVehAvailRateRQ> otaVehAvailRateRQProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  private final Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider;

  /**
   * Supplies the locale language as a bare String; it is the only String dependency here, so only
   * its position matches it to its slot.
   */
  private final Provider<String> localeLanguageProvider;

  private final Provider<Reporting> reportingProvider;

  public AvailabilityRepository_Factory(Provider<RentalService> rentalServiceProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<OTAVehAvailRateRQ> otaVehAvailRateRQProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider,
      Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider,
      Provider<String> localeLanguageProvider, Provider<Reporting> reportingProvider) {
    this.rentalServiceProvider = rentalServiceProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.otaVehAvailRateRQProvider = otaVehAvailRateRQProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.loyaltyRequestBuilderProvider = loyaltyRequestBuilderProvider;
    this.localeLanguageProvider = localeLanguageProvider;
    this.reportingProvider = reportingProvider;
  }

  @Override
  public AvailabilityRepository get() {
    // Each provider is asked again on every call, so nothing is cached here; whether two
    // repositories share a dependency depends only on what that provider returns.
    return newInstance(rentalServiceProvider.get(), sessionDataProvider.get(), otaVehAvailRateRQProvider.get(), dispatchersProvider.get(), loyaltyRequestBuilderProvider.get(), localeLanguageProvider.get(), reportingProvider.get());
  }

  public static AvailabilityRepository_Factory create(
      Provider<RentalService> rentalServiceProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<OTAVehAvailRateRQ> otaVehAvailRateRQProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider,
      Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider,
      Provider<String> localeLanguageProvider, Provider<Reporting> reportingProvider) {
    return new AvailabilityRepository_Factory(rentalServiceProvider, sessionDataProvider, otaVehAvailRateRQProvider, dispatchersProvider, loyaltyRequestBuilderProvider, localeLanguageProvider, reportingProvider);
  }

  /**
   * Takes plain values, so tests or manual wiring can build the repository without any Provider.
   */
  public static AvailabilityRepository newInstance(RentalService rentalService,
      SessionData sessionData, OTAVehAvailRateRQ otaVehAvailRateRQ,
      CoroutinesDispatcherProvider dispatchers, LoyaltyRequestBuilder loyaltyRequestBuilder,
      String localeLanguage, Reporting reporting) {
    return new AvailabilityRepository(rentalService, sessionData, otaVehAvailRateRQ, dispatchers, loyaltyRequestBuilder, localeLanguage, reporting);
  }
}
