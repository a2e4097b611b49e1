/*
 * Assembles a FiltersInteractor from eleven dependencies by calling
 * AvailabilityModule.provideFiltersInteractor. The constructor, or create, stores the module plus
 * one javax.inject Provider per dependency. get() then resolves every provider and passes the
 * values to the static provideFiltersInteractor, which calls the module, passes the result to i.f
 * and returns it. The argument order is the same in create, the constructor, the static method and
 * the module call, starting with FiltersProcessHelper and ending with ApplyFiltersUseCase. Field
 * declaration order does not follow that sequence, so use the parameter lists when tracing which
 * value goes where.
 */
package garnofen.core.ui.modules.vehicle.list.di;

import garnofen.core.data.scope.Engine;
import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.ui.modules.filters.FiltersInteractor;
import garnofen.core.ui.modules.filters.FiltersProcessHelper;
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase;
import garnofen.core.ui.modules.filters.domain.FiltersGenerator;
import garnofen.core.ui.modules.filters.domain.PriceFilterUseCase;
import garnofen.core.ui.modules.vehicle.list.repository.AvailabilityRepository;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase;
import garnofen.core.utils.AppSchedulers;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class AvailabilityModule_ProvideFiltersInteractorFactory implements d<FiltersInteractor> {
    private final Provider<AppSchedulers> appSchedulersProvider;
    private final Provider<ApplyFiltersUseCase> applyFiltersUseCaseProvider;
    /**
     * Despite its name, this field holds a plain CancellationPolicyUseCase provider, and its value
     * is passed to the module as the cancellationPolicyUseCase argument, the eighth one.
     */
    private final Provider<CancellationPolicyUseCase> freeCancellationPolicyUseCaseProvider;
    private final Provider<Engine> engineProvider;
    private final Provider<FiltersGenerator> filtersGeneratorProvider;
    private final Provider<FiltersProcessHelper> filtersProcessHelperProvider;
    private final AvailabilityModule module;
    /**
     * This is a bare String provider, so its type alone does not pin down which value it carries.
     * Whatever String it yields reaches the module as the third argument, str.
     */
    private final Provider<String> pinnedVehicleRefIdProvider;
    private final Provider<AvailabilityRepository> repositoryProvider;
    private final Provider<PriceFilterUseCase> priceFilterUseCaseProvider;
    private final Provider<RecentSearchesRepository> recentSearchesProvider;
    private final Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider;

    /**
     * Here the parameters are named after their fields, unlike create, which uses provider through
     * provider11. Both lists keep the same positional order.
     */
    public AvailabilityModule_ProvideFiltersInteractorFactory(AvailabilityModule availabilityModule, Provider<FiltersProcessHelper> filtersProcessHelperProvider, Provider<RecentSearchesRepository> recentSearchesProvider, Provider<String> pinnedVehicleRefIdProvider, Provider<AvailabilityRepository> repositoryProvider, Provider<Engine> engineProvider, Provider<AppSchedulers> appSchedulersProvider, Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider, Provider<CancellationPolicyUseCase> freeCancellationPolicyUseCaseProvider, Provider<PriceFilterUseCase> priceFilterUseCaseProvider, Provider<FiltersGenerator> filtersGeneratorProvider, Provider<ApplyFiltersUseCase> applyFiltersUseCaseProvider) {
        this.module = availabilityModule;
        this.filtersProcessHelperProvider = filtersProcessHelperProvider;
        this.recentSearchesProvider = recentSearchesProvider;
        this.pinnedVehicleRefIdProvider = pinnedVehicleRefIdProvider;
        this.repositoryProvider = repositoryProvider;
        this.engineProvider = engineProvider;
        this.appSchedulersProvider = appSchedulersProvider;
        this.zeroExcessFilterUseCaseProvider = zeroExcessFilterUseCaseProvider;
        this.freeCancellationPolicyUseCaseProvider = freeCancellationPolicyUseCaseProvider;
        this.priceFilterUseCaseProvider = priceFilterUseCaseProvider;
        this.filtersGeneratorProvider = filtersGeneratorProvider;
        this.applyFiltersUseCaseProvider = applyFiltersUseCaseProvider;
    }

    /**
     * The mapping is by position only: provider is the FiltersProcessHelper, provider2 the
     * RecentSearchesRepository, provider3 the String, provider4 the AvailabilityRepository,
     * provider5 the Engine, provider6 the AppSchedulers, provider7 ZeroExcessFilterUseCase,
     * provider8 CancellationPolicyUseCase, provider9 PriceFilterUseCase, provider10
     * FiltersGenerator and provider11 ApplyFiltersUseCase.
     */
    public static AvailabilityModule_ProvideFiltersInteractorFactory create(AvailabilityModule availabilityModule, Provider<FiltersProcessHelper> provider, Provider<RecentSearchesRepository> provider2, Provider<String> provider3, Provider<AvailabilityRepository> provider4, Provider<Engine> provider5, Provider<AppSchedulers> provider6, Provider<ZeroExcessFilterUseCase> provider7, Provider<CancellationPolicyUseCase> provider8, Provider<PriceFilterUseCase> provider9, Provider<FiltersGenerator> provider10, Provider<ApplyFiltersUseCase> provider11) {
        return new AvailabilityModule_ProvideFiltersInteractorFactory(availabilityModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    /**
     * Callers that already hold all eleven values can call this static method directly and skip
     * the providers. The module's result goes through i.f and is returned unchanged.
     */
    public static FiltersInteractor provideFiltersInteractor(AvailabilityModule availabilityModule, FiltersProcessHelper filtersProcessHelper, RecentSearchesRepository recentSearchesRepository, String str, AvailabilityRepository availabilityRepository, Engine engine, AppSchedulers appSchedulers, ZeroExcessFilterUseCase zeroExcessFilterUseCase, CancellationPolicyUseCase cancellationPolicyUseCase, PriceFilterUseCase priceFilterUseCase, FiltersGenerator filtersGenerator, ApplyFiltersUseCase applyFiltersUseCase) {
        FiltersInteractor provideFiltersInteractor = availabilityModule.provideFiltersInteractor(filtersProcessHelper, recentSearchesRepository, str, availabilityRepository, engine, appSchedulers, zeroExcessFilterUseCase, cancellationPolicyUseCase, priceFilterUseCase, filtersGenerator, applyFiltersUseCase);
        i.f(provideFiltersInteractor);
        return provideFiltersInteractor;
    }

    public FiltersInteractor get() {
        // Each get() reads all eleven providers in constructor order and only then calls the
        // module. Nothing is cached here, so repeated calls ask the module again and may receive
        // different instances from any provider that does not reuse its value.
        return provideFiltersInteractor(this.module, this.filtersProcessHelperProvider.get(), this.recentSearchesProvider.get(), this.pinnedVehicleRefIdProvider.get(), this.repositoryProvider.get(), this.engineProvider.get(), this.appSchedulersProvider.get(), this.zeroExcessFilterUseCaseProvider.get(), this.freeCancellationPolicyUseCaseProvider.get(), this.priceFilterUseCaseProvider.get(), this.filtersGeneratorProvider.get(), this.applyFiltersUseCaseProvider.get());
    }
}
