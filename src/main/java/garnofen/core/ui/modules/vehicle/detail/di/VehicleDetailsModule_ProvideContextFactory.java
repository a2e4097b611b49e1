/*
 * Supplies an Android Context for the vehicle details screen from a VehicleDetailsModule. It holds
 * no providers: get calls the static provideContext, which asks the module for its context, passes
 * the result to i.f and returns it, so each get goes back to the module.
 */
package garnofen.core.ui.modules.vehicle.detail.di;

import android.content.Context;

import k8.d;
import k8.i;

public final class VehicleDetailsModule_ProvideContextFactory implements d<Context> {
    private final VehicleDetailsModule module;

    public VehicleDetailsModule_ProvideContextFactory(VehicleDetailsModule module) {
        this.module = module;
    }

    public static VehicleDetailsModule_ProvideContextFactory create(VehicleDetailsModule module) {
        return new VehicleDetailsModule_ProvideContextFactory(module);
    }

    public static Context provideContext(VehicleDetailsModule module) {
        Context context = module.provideContext();
        i.f(context);
        return context;
    }

    @Override
    public Context get() {
        return provideContext(this.module);
    }
}
