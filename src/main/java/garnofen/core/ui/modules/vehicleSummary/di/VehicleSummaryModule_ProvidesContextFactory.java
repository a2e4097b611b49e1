/*
 * Dagger-style provider that hands out the Android Context supplied by a VehicleSummaryModule;
 * both get and the static providesContext call the module's providesContext and pass its result
 * through i.f before returning it.
 */
package garnofen.core.ui.modules.vehicleSummary.di;

import android.content.Context;

import k8.d;
import k8.i;

public final class VehicleSummaryModule_ProvidesContextFactory implements d<Context> {
    private final VehicleSummaryModule module;

    public VehicleSummaryModule_ProvidesContextFactory(VehicleSummaryModule module) {
        this.module = module;
    }

    public static VehicleSummaryModule_ProvidesContextFactory create(VehicleSummaryModule module) {
        return new VehicleSummaryModule_ProvidesContextFactory(module);
    }

    public static Context providesContext(VehicleSummaryModule instance) {
        return i.f(instance.providesContext());
    }

    @Override // javax.inject.Provider
    public Context get() {
        return providesContext(this.module);
    }
}
