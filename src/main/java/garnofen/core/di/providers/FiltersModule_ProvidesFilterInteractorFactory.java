/*
 * Assembles a FiltersInteractor from twelve injected dependencies plus the FiltersModule that
 * holds the construction logic. Each field holds a provider rather than a value, so nothing is
 * resolved until get() runs. get() then pulls one value from every provider and forwards them, in
 * the same positional order, to the module's providesFilterInteractor. The static
 * providesFilterInteractor makes the same call with values already resolved and rejects a null
 * result from the module.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.filters.FiltersInteractor;
import garnofen.core.ui.modules.filters.FiltersProcessHelper;
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase;
import garnofen.core.ui.modules.filters.domain.FiltersGenerator;
import garnofen.core.ui.modules.filters.domain.PriceFilterUseCase;
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase;
import garnofen.core.utils.CTSettings;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiltersModule_ProvidesFilterInteractorFactory implements Factory<FiltersInteractor> {
    private final FiltersModule module;
    private final Provider<FiltersProcessHelper> filtersProcessHelperProvider;
    /**
     * Typed only as String, so the value it yields depends entirely on which String provider is
     * passed in when the factory is created.
     */
    private final Provider<String> pinnedVehicleRefIdProvider;
    private final Provider<AvailabilityRepository> repositoryProvider;
    private final Provider<Engine> engineProvider;
    private final Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider;
    private final Provider<CancellationPolicyUseCase> freeCancellationPolicyUseCaseProvider;
    private final Provider<PriceFilterUseCase> priceFilterUseCaseProvider;
    private final Provider<FiltersGenerator> filtersGeneratorProvider;
    private final Provider<ApplyFiltersUseCase> applyFiltersUseCaseProvider;
    private final Provider<SessionData> sessionDataProvider;
    private final Provider<CTSettings> ctSettingsProvider;
    /**
     * Yields a boxed Boolean that get() unboxes into the primitive parameter of
     * providesFilterInteractor; a provider that returns null makes that unboxing throw a
     * NullPointerException before the module is called.
     */
    private final Provider<Boolean> isCustomCashTreatmentProvider;

    /**
     * Stores each provider without calling it, so no dependency is created until get() is invoked.
     */
    public FiltersModule_ProvidesFilterInteractorFactory(FiltersModule module, Provider<FiltersProcessHelper> filtersProcessHelperProvider, Provider<String> pinnedVehicleRefIdProvider, Provider<AvailabilityRepository> repositoryProvider, Provider<Engine> engineProvider, Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider, Provider<CancellationPolicyUseCase> freeCancellationPolicyUseCaseProvider, Provider<PriceFilterUseCase> priceFilterUseCaseProvider, Provider<FiltersGenerator> filtersGeneratorProvider, Provider<ApplyFiltersUseCase> applyFiltersUseCaseProvider, Provider<SessionData> sessionDataProvider, Provider<CTSettings> ctSettingsProvider, Provider<Boolean> isCustomCashTreatmentProvider) {
        this.module = module;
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
        // Providers are queried left to right in argument order, one value each per call. Every
        // get() therefore builds a new interactor from whatever the providers return at that
        // moment, and an exception from any provider stops the chain before the module runs.
        return providesFilterInteractor(module, filtersProcessHelperProvider.get(), pinnedVehicleRefIdProvider.get(), repositoryProvider.get(), engineProvider.get(), zeroExcessFilterUseCaseProvider.get(), freeCancellationPolicyUseCaseProvider.get(), priceFilterUseCaseProvider.get(), filtersGeneratorProvider.get(), applyFiltersUseCaseProvider.get(), sessionDataProvider.get(), ctSettingsProvider.get(), isCustomCashTreatmentProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, taking the same thirteen arguments in the
     * same order.
     */
    public static FiltersModule_ProvidesFilterInteractorFactory create(FiltersModule module, Provider<FiltersProcessHelper> filtersProcessHelperProvider, Provider<String> pinnedVehicleRefIdProvider, Provider<AvailabilityRepository> repositoryProvider, Provider<Engine> engineProvider, Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider, Provider<CancellationPolicyUseCase> freeCancellationPolicyUseCaseProvider, Provider<PriceFilterUseCase> priceFilterUseCaseProvider, Provider<FiltersGenerator> filtersGeneratorProvider, Provider<ApplyFiltersUseCase> applyFiltersUseCaseProvider, Provider<SessionData> sessionDataProvider, Provider<CTSettings> ctSettingsProvider, Provider<Boolean> isCustomCashTreatmentProvider) {
        return new FiltersModule_ProvidesFilterInteractorFactory(module, filtersProcessHelperProvider, pinnedVehicleRefIdProvider, repositoryProvider, engineProvider, zeroExcessFilterUseCaseProvider, freeCancellationPolicyUseCaseProvider, priceFilterUseCaseProvider, filtersGeneratorProvider, applyFiltersUseCaseProvider, sessionDataProvider, ctSettingsProvider, isCustomCashTreatmentProvider);
    }

    /**
     * Takes isCustomCashTreatment as a primitive boolean, so callers of this static form must
     * supply a non-null value themselves.
     */
    public static FiltersInteractor providesFilterInteractor(FiltersModule module, FiltersProcessHelper filtersProcessHelper, String pinnedVehicleRefId, AvailabilityRepository repository, Engine engine, ZeroExcessFilterUseCase zeroExcessFilterUseCase, CancellationPolicyUseCase freeCancellationPolicyUseCase, PriceFilterUseCase priceFilterUseCase, FiltersGenerator filtersGenerator, ApplyFiltersUseCase applyFiltersUseCase, SessionData sessionData, CTSettings settings, boolean isCustomCashTreatment) {
        // The null check means a null returned by the module surfaces here as a
        // NullPointerException instead of reaching whoever requested the interactor.
        return (FiltersInteractor) Preconditions.checkNotNullFromProvides(module.providesFilterInteractor(filtersProcessHelper, pinnedVehicleRefId, repository, engine, zeroExcessFilterUseCase, freeCancellationPolicyUseCase, priceFilterUseCase, filtersGenerator, applyFiltersUseCase, sessionData, settings, isCustomCashTreatment));
    }
}
