/*
 * Builds an ApplyFiltersUseCase by giving a Filters value to
 * AvailabilityModule.applyFiltersUseCase. get() reads the Filters provider and forwards to the
 * static applyFiltersUseCase, which calls the module, passes the result to i.f and returns that
 * same reference.
 */
package garnofen.core.ui.modules.vehicle.list.di;

import garnofen.core.ui.modules.filters.Filters;
import garnofen.core.ui.modules.filters.domain.ApplyFiltersUseCase;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class AvailabilityModule_ApplyFiltersUseCaseFactory implements d<ApplyFiltersUseCase> {
    private final AvailabilityModule module;
    private final Provider<Filters> filtersProvider;

    public AvailabilityModule_ApplyFiltersUseCaseFactory(AvailabilityModule availabilityModule, Provider<Filters> provider) {
        this.module = availabilityModule;
        this.filtersProvider = provider;
    }

    public static AvailabilityModule_ApplyFiltersUseCaseFactory create(AvailabilityModule availabilityModule, Provider<Filters> provider) {
        return new AvailabilityModule_ApplyFiltersUseCaseFactory(availabilityModule, provider);
    }

    /**
     * Callers that already hold a Filters value can call this directly and skip the provider, and
     * the result goes through the same i.f step as in get().
     */
    public static ApplyFiltersUseCase applyFiltersUseCase(AvailabilityModule availabilityModule, Filters filters) {
        ApplyFiltersUseCase applyFiltersUseCase = availabilityModule.applyFiltersUseCase(filters);
        i.f(applyFiltersUseCase);
        return applyFiltersUseCase;
    }

    /**
     * Nothing is kept between calls, so every get() reads the Filters provider again and asks the
     * module for a new result.
     */
    public ApplyFiltersUseCase get() {
        return applyFiltersUseCase(this.module, this.filtersProvider.get());
    }
}
