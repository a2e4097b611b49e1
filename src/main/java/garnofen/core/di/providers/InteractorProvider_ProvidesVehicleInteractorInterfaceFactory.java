/*
 * Each get() call fetches the current GarnofenActivity from its provider, passes it to the
 * module's providesVehicleInteractorInterface, and hands the result to d_2.a along with a message
 * about null returns. The class keeps only the module and provider references, so nothing is held
 * between calls and every request repeats both steps.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.vehicle.detail.VehicleInteractorInterface;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

/**
 * Supplies the VehicleInteractorInterface by handing the GarnofenActivity from its provider to
 * InteractorProvider.
 */
public final class InteractorProvider_ProvidesVehicleInteractorInterfaceFactory
implements b_2<VehicleInteractorInterface> {
    private final InteractorProvider module;
    private final Provider<GarnofenActivity> garnofenActivityProvider;

    /**
     * Both references are stored without checks, so a null module or provider fails only once
     * get() runs.
     */
    public InteractorProvider_ProvidesVehicleInteractorInterfaceFactory(InteractorProvider interactorProvider, Provider<GarnofenActivity> garnofenActivity) {
        this.module = interactorProvider;
        this.garnofenActivityProvider = garnofenActivity;
    }

    @Override
    public VehicleInteractorInterface get() {
        return d_2.a(this.module.providesVehicleInteractorInterface(this.garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<VehicleInteractorInterface> create(InteractorProvider interactorProvider, Provider<GarnofenActivity> garnofenActivity) {
        return new InteractorProvider_ProvidesVehicleInteractorInterfaceFactory(interactorProvider, garnofenActivity);
    }
}
