package garnofen.core.ui.modules.vehicleSummary.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider for the Context from VehicleSummaryModule. Every get() calls the module again and
 * nothing is cached here.
 */
public final class VehicleSummaryModule_ProvidesContextFactory implements Factory<Context> {
    private final VehicleSummaryModule module;

    public VehicleSummaryModule_ProvidesContextFactory(VehicleSummaryModule module) {
        this.module = module;
    }

    public static VehicleSummaryModule_ProvidesContextFactory create(VehicleSummaryModule module) {
        return new VehicleSummaryModule_ProvidesContextFactory(module);
    }

    public static Context providesContext(VehicleSummaryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesContext());
    }

    @Override // javax.inject.Provider
    public Context get() {
        return providesContext(this.module);
    }
}
