/*
 * Builds InsuranceRepository objects from a RentalService provider and a request builder provider.
 * get() resolves both and passes them to newInstance, so each call returns a new repository;
 * whether the service and builder are shared depends on how their providers were made.
 */
package garnofen.core.ui.modules.insurance.premium.repository;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.core.ui.modules.insurance.premium.request.PremiumInsuranceRequestBuilder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InsuranceRepository_Factory implements Factory<InsuranceRepository> {
  private final Provider<RentalService> apiServiceProvider;

  private final Provider<PremiumInsuranceRequestBuilder> requestBuilderProvider;

  public InsuranceRepository_Factory(Provider<RentalService> apiServiceProvider,
      Provider<PremiumInsuranceRequestBuilder> requestBuilderProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  @Override
  public InsuranceRepository get() {
    // Both providers are called on every get(), so a request builder provider that is not memoized
    // yields a new builder for each repository.
    return newInstance(apiServiceProvider.get(), requestBuilderProvider.get());
  }

  public static InsuranceRepository_Factory create(Provider<RentalService> apiServiceProvider,
      Provider<PremiumInsuranceRequestBuilder> requestBuilderProvider) {
    return new InsuranceRepository_Factory(apiServiceProvider, requestBuilderProvider);
  }

  public static InsuranceRepository newInstance(RentalService apiService,
      PremiumInsuranceRequestBuilder requestBuilder) {
    return new InsuranceRepository(apiService, requestBuilder);
  }
}
