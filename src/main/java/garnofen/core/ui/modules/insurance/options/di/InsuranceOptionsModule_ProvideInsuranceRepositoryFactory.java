/*
 * Builds an InsuranceRepository from a RentalService and a PremiumInsuranceRequestBuilder. get
 * resolves both on each call and hands them to InsuranceOptionsModule.provideInsuranceRepository
 * through the static provideInsuranceRepository, which passes the result to i.f before returning
 * it.
 */
package garnofen.core.ui.modules.insurance.options.di;

import garnofen.api.ota.rental.service.RentalService;
import garnofen.core.ui.modules.insurance.premium.repository.InsuranceRepository;
import garnofen.core.ui.modules.insurance.premium.request.PremiumInsuranceRequestBuilder;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class InsuranceOptionsModule_ProvideInsuranceRepositoryFactory implements d<InsuranceRepository> {
    private final InsuranceOptionsModule module;

    private final Provider<RentalService> apiServiceProvider;

    private final Provider<PremiumInsuranceRequestBuilder> requestBuilderProvider;

    public InsuranceOptionsModule_ProvideInsuranceRepositoryFactory(
            InsuranceOptionsModule module,
            Provider<RentalService> apiServiceProvider,
            Provider<PremiumInsuranceRequestBuilder> requestBuilderProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.requestBuilderProvider = requestBuilderProvider;
    }

    public static InsuranceOptionsModule_ProvideInsuranceRepositoryFactory create(
            InsuranceOptionsModule module,
            Provider<RentalService> apiServiceProvider,
            Provider<PremiumInsuranceRequestBuilder> requestBuilderProvider) {
        return new InsuranceOptionsModule_ProvideInsuranceRepositoryFactory(module, apiServiceProvider, requestBuilderProvider);
    }

    /**
     * Callable without a factory instance; the arguments must already be resolved, so the caller
     * decides when the RentalService and builder are created.
     */
    public static InsuranceRepository provideInsuranceRepository(InsuranceOptionsModule instance, RentalService apiService, PremiumInsuranceRequestBuilder requestBuilder) {
        InsuranceRepository repository = instance.provideInsuranceRepository(apiService, requestBuilder);
        i.f(repository);
        return repository;
    }

    @Override
    public InsuranceRepository get() {
        // apiServiceProvider is queried before requestBuilderProvider because arguments are
        // evaluated left to right; an exception from either provider stops the call before the
        // module method runs.
        return provideInsuranceRepository(module, apiServiceProvider.get(), requestBuilderProvider.get());
    }
}
