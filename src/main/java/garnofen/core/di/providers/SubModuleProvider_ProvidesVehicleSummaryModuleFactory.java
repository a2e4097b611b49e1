/*
 * Supplies a VehicleSummaryModule by delegating each get to
 * SubModuleProvider.providesVehicleSummaryModule and checking the result with
 * Preconditions.checkNotNull. No instance is cached.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryModule;

import ge.Factory;
import ge.Preconditions;

public final class SubModuleProvider_ProvidesVehicleSummaryModuleFactory implements Factory<VehicleSummaryModule> {
    private final SubModuleProvider module;

    public SubModuleProvider_ProvidesVehicleSummaryModuleFactory(SubModuleProvider subModuleProvider) {
        this.module = subModuleProvider;
    }

    @Override
    public VehicleSummaryModule get() {
        return Preconditions.checkNotNull(this.module.providesVehicleSummaryModule(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a new factory around the module on each call, so repeated create calls yield distinct
     * factories over the same module.
     */
    public static Factory<VehicleSummaryModule> create(SubModuleProvider subModuleProvider) {
        return new SubModuleProvider_ProvidesVehicleSummaryModuleFactory(subModuleProvider);
    }
}
