/*
 * Yields a VehicleDetailRouterInterface: get() obtains a RouterInterface from its provider and
 * returns what the module's providesVehicleDetailRouterInterface builds from it.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.vehicle.detail.VehicleDetailRouterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesVehicleDetailRouterInterfaceFactory implements Factory<VehicleDetailRouterInterface> {
    private final ModuleRouterProvider module;
    /**
     * Asked for a router on each get(), never in the constructor.
     */
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesVehicleDetailRouterInterfaceFactory(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        this.module = module;
        this.routerInterfaceProvider = routerInterfaceProvider;
    }

    @Override
    public VehicleDetailRouterInterface get() {
        return Preconditions.checkNotNull(this.module.providesVehicleDetailRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same result as the constructor, as a static call.
     */
    public static Factory<VehicleDetailRouterInterface> create(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        return new ModuleRouterProvider_ProvidesVehicleDetailRouterInterfaceFactory(module, routerInterfaceProvider);
    }
}
