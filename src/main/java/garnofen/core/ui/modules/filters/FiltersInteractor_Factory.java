/*
 * Builds FiltersInteractor instances from twelve providers that are stored when the factory is
 * created and resolved only when get is called. get takes one value from each provider and passes
 * them to newInstance, which calls the FiltersInteractor constructor with the same arguments in
 * the same order. create is a static equivalent of the constructor. newInstance builds an
 * interactor directly from values the caller already holds, without providers.
 */
package garnofen.core.ui.modules.filters;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase;
import garnofen.core.ui.modules.filters.domain.FiltersGenerator;
import garnofen.core.ui.modules.filters.domain.PriceFilterUseCase;
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase;
import garnofen.core.utils.CTSettings;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FiltersInteractor_Factory implements Factory {
    private final Provider<FiltersProcessHelper> filtersProcessHelperProvider;
    /**
     * A plain String provider. Its value is passed as the pinnedVehicleRefId argument, second in
     * the constructor order.
     */
    private final Provider<String> pinnedVehicleRefIdProvider;
    private final Provider<AvailabilityRepository> repositoryProvider;
    private final Provider<Engine> engineProvider;
    private final Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider;
    /**
     * Although its type is CancellationPolicyUseCase, its value fills the
     * freeCancellationPolicyUseCase parameter.
     */
    private final Provider<CancellationPolicyUseCase> freeCancellationPolicyUseCaseProvider;
    private final Provider<PriceFilterUseCase> priceFilterUseCaseProvider;
    private final Provider<FiltersGenerator> filtersGeneratorProvider;
    private final Provider<ApplyFiltersUseCase> applyFiltersUseCaseProvider;
    private final Provider<SessionData> sessionDataProvider;
    private final Provider<CTSettings> ctSettingsProvider;
    /**
     * Supplies a boxed Boolean that newInstance takes as a primitive boolean. A null from this
     * provider throws NullPointerException during unboxing inside get.
     */
    private final Provider<Boolean> isCustomCashTreatmentProvider;

    /**
     * Only stores the providers. Nothing is resolved here, so a provider that fails surfaces only
     * when get is called.
     */
    public FiltersInteractor_Factory(Provider<FiltersProcessHelper> filtersProcessHelperProvider, Provider<String> pinnedVehicleRefIdProvider, Provider<AvailabilityRepository> repositoryProvider, Provider<Engine> engineProvider, Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider, Provider<CancellationPolicyUseCase> freeCancellationPolicyUseCaseProvider, Provider<PriceFilterUseCase> priceFilterUseCaseProvider, Provider<FiltersGenerator> filtersGeneratorProvider, Provider<ApplyFiltersUseCase> applyFiltersUseCaseProvider, Provider<SessionData> sessionDataProvider, Provider<CTSettings> ctSettingsProvider, Provider<Boolean> isCustomCashTreatmentProvider) {
        this.filtersProcessHelperProvider = filtersProcessHelperProvider;
        this.pinnedVehicleRefIdProvider = pinnedVehicleRefIdProvider;
        this.repositoryProvider = repositoryProvider;
        this.engineProvider = engineProvider;
        this.zeroExcessFilterUseCaseProvider = zeroExcessFilterUseCaseProvider;
        this.freeCancellationPolicyUseCaseProvider = freeCancellationPolicyUseCaseProvider;
        this.priceFilterUseCaseProvider = priceFilterUseCaseProvider;
        this.filtersGeneratorProvider = filtersGeneratorProvider;
        this.applyFiltersUseCaseProvider = applyFiltersUseCaseProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.ctSettingsProvider = ctSettingsProvider;
        this.isCustomCashTreatmentProvider = isCustomCashTreatmentProvider;
    }

    @Override
    public FiltersInteractor get() {
        // Resolves each provider once per call, left to right in parameter order, and builds a new
        // FiltersInteractor every time. Any sharing of the dependencies comes from how each
        // provider is scoped. The argument order must match newInstance's parameter list position
        // by position.
        return newInstance(filtersProcessHelperProvider.get(), pinnedVehicleRefIdProvider.get(), repositoryProvider.get(), engineProvider.get(), zeroExcessFilterUseCaseProvider.get(), freeCancellationPolicyUseCaseProvider.get(), priceFilterUseCaseProvider.get(), filtersGeneratorProvider.get(), applyFiltersUseCaseProvider.get(), sessionDataProvider.get(), ctSettingsProvider.get(), isCustomCashTreatmentProvider.get());
    }

    /**
     * Equivalent to calling the constructor. It takes the same twelve providers in the same order.
     */
    public static FiltersInteractor_Factory create(Provider<FiltersProcessHelper> filtersProcessHelperProvider, Provider<String> pinnedVehicleRefIdProvider, Provider<AvailabilityRepository> repositoryProvider, Provider<Engine> engineProvider, Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider, Provider<CancellationPolicyUseCase> freeCancellationPolicyUseCaseProvider, Provider<PriceFilterUseCase> priceFilterUseCaseProvider, Provider<FiltersGenerator> filtersGeneratorProvider, Provider<ApplyFiltersUseCase> applyFiltersUseCaseProvider, Provider<SessionData> sessionDataProvider, Provider<CTSettings> ctSettingsProvider, Provider<Boolean> isCustomCashTreatmentProvider) {
        return new FiltersInteractor_Factory(filtersProcessHelperProvider, pinnedVehicleRefIdProvider, repositoryProvider, engineProvider, zeroExcessFilterUseCaseProvider, freeCancellationPolicyUseCaseProvider, priceFilterUseCaseProvider, filtersGeneratorProvider, applyFiltersUseCaseProvider, sessionDataProvider, ctSettingsProvider, isCustomCashTreatmentProvider);
    }

    /**
     * Passes every argument straight to the FiltersInteractor constructor in declaration order.
     * isCustomCashTreatment is already a primitive here, so it cannot be null.
     */
    public static FiltersInteractor newInstance(FiltersProcessHelper filtersProcessHelper, String pinnedVehicleRefId, AvailabilityRepository repository, Engine engine, ZeroExcessFilterUseCase zeroExcessFilterUseCase, CancellationPolicyUseCase freeCancellationPolicyUseCase, PriceFilterUseCase priceFilterUseCase, FiltersGenerator filtersGenerator, ApplyFiltersUseCase applyFiltersUseCase, SessionData sessionData, CTSettings ctSettings, boolean isCustomCashTreatment) {
        return new FiltersInteractor(filtersProcessHelper, pinnedVehicleRefId, repository, engine, zeroExcessFilterUseCase, freeCancellationPolicyUseCase, priceFilterUseCase, filtersGenerator, applyFiltersUseCase, sessionData, ctSettings, isCustomCashTreatment);
    }
}
