/*
 * Supplies a FiltersProcessHelper from AvailabilityModule.provideFiltersFactory. That method takes
 * no arguments, so this factory holds only the module and needs no providers.
 */
package garnofen.core.ui.modules.vehicle.list.di;

import garnofen.core.ui.modules.filters.FiltersProcessHelper;

import k8.d;
import k8.i;

public final class AvailabilityModule_ProvideFiltersFactoryFactory implements d<FiltersProcessHelper> {
    private final AvailabilityModule module;

    public AvailabilityModule_ProvideFiltersFactoryFactory(AvailabilityModule availabilityModule) {
        this.module = availabilityModule;
    }

    public static AvailabilityModule_ProvideFiltersFactoryFactory create(AvailabilityModule availabilityModule) {
        return new AvailabilityModule_ProvideFiltersFactoryFactory(availabilityModule);
    }

    /**
     * Both get() and direct callers use this method. The module's result passes through i.f and is
     * returned as the same reference.
     */
    public static FiltersProcessHelper provideFiltersFactory(AvailabilityModule availabilityModule) {
        FiltersProcessHelper provideFiltersFactory = availabilityModule.provideFiltersFactory();
        i.f(provideFiltersFactory);
        return provideFiltersFactory;
    }

    public FiltersProcessHelper get() {
        return provideFiltersFactory(this.module);
    }
}
