package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.modules.vehicle.detail.VehicleInteractorInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the VehicleInteractorInterface by handing the GarnofenActivity from its provider to
 * InteractorProvider.
 */
public final class InteractorProvider_ProvidesVehicleInteractorInterfaceFactory
implements Factory<VehicleInteractorInterface> {
    private final InteractorProvider module;
    private final Provider<GarnofenActivity> garnofenActivityProvider;

    public InteractorProvider_ProvidesVehicleInteractorInterfaceFactory(InteractorProvider interactorProvider, Provider<GarnofenActivity> garnofenActivity) {
        this.module = interactorProvider;
        this.garnofenActivityProvider = garnofenActivity;
    }

    @Override
    public VehicleInteractorInterface get() {
        // The activity is looked up and the module method runs on every get() call; this class
        // keeps no instance between calls.
        return Preconditions.checkNotNull(this.module.providesVehicleInteractorInterface(this.garnofenActivityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static Factory<VehicleInteractorInterface> create(InteractorProvider interactorProvider, Provider<GarnofenActivity> garnofenActivity) {
        return new InteractorProvider_ProvidesVehicleInteractorInterfaceFactory(interactorProvider, garnofenActivity);
    }
}
