/*
 * Supplies a PriceFilterUseCase that AvailabilityModule.priceFilterUseCase builds from a Settings
 * value. get() fetches Settings from its provider and forwards to the static priceFilterUseCase,
 * which calls the module, passes the result to i.f and returns it.
 */
package garnofen.core.ui.modules.vehicle.list.di;

import garnofen.core.data.Settings;
import garnofen.core.ui.modules.filters.domain.PriceFilterUseCase;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class AvailabilityModule_PriceFilterUseCaseFactory implements d<PriceFilterUseCase> {
    private final AvailabilityModule module;
    private final Provider<Settings> settingsProvider;

    public AvailabilityModule_PriceFilterUseCaseFactory(AvailabilityModule availabilityModule, Provider<Settings> provider) {
        this.module = availabilityModule;
        this.settingsProvider = provider;
    }

    public static AvailabilityModule_PriceFilterUseCaseFactory create(AvailabilityModule availabilityModule, Provider<Settings> provider) {
        return new AvailabilityModule_PriceFilterUseCaseFactory(availabilityModule, provider);
    }

    public static PriceFilterUseCase priceFilterUseCase(AvailabilityModule availabilityModule, Settings settings) {
        PriceFilterUseCase priceFilterUseCase = availabilityModule.priceFilterUseCase(settings);
        i.f(priceFilterUseCase);
        return priceFilterUseCase;
    }

    public PriceFilterUseCase get() {
        // No result is stored between calls, so every get() reads the Settings provider again and
        // asks the module for a use case.
        return priceFilterUseCase(this.module, this.settingsProvider.get());
    }
}
