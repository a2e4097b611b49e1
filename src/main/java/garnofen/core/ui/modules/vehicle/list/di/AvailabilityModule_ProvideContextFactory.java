/*
 * Adapts AvailabilityModule.provideContext to a Provider: get() and the static provideContext both
 * call the module on every use, and create wraps a given module in a new factory.
 */
package garnofen.core.ui.modules.vehicle.list.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AvailabilityModule_ProvideContextFactory implements Factory {
    private final AvailabilityModule module;

    public AvailabilityModule_ProvideContextFactory(AvailabilityModule availabilityModule) {
        this.module = availabilityModule;
    }

    public static AvailabilityModule_ProvideContextFactory create(AvailabilityModule availabilityModule) {
        return new AvailabilityModule_ProvideContextFactory(availabilityModule);
    }

    public static Context provideContext(AvailabilityModule availabilityModule) {
        // Throws NullPointerException when the module returns null, so callers never receive a
        // null Context from here.
        return (Context) Preconditions.checkNotNullFromProvides(availabilityModule.provideContext());
    }

    @Override // javax.inject.Provider
    public Context get() {
        return provideContext(this.module);
    }
}
