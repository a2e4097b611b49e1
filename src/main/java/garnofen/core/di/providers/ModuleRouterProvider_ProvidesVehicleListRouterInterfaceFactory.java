/*
 * Produces a VehicleListRouterInterface by handing the RouterInterface from
 * routerInterfaceProvider to the module's providesVehicleListRouterInterface on every get(),
 * holding nothing between calls.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.vehicle.list.VehicleListRouterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesVehicleListRouterInterfaceFactory implements Factory<VehicleListRouterInterface> {
    /**
     * Where the building happens; this class only wires the provider's output into it.
     */
    private final ModuleRouterProvider module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesVehicleListRouterInterfaceFactory(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        this.module = module;
        this.routerInterfaceProvider = routerInterfaceProvider;
    }

    /**
     * A single expression: fetch the router, call the module method with it, then check the result
     * with Preconditions.checkNotNull.
     */
    @Override
    public VehicleListRouterInterface get() {
        return Preconditions.checkNotNull(this.module.providesVehicleListRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static alias for the constructor.
     */
    public static Factory<VehicleListRouterInterface> create(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        return new ModuleRouterProvider_ProvidesVehicleListRouterInterfaceFactory(module, routerInterfaceProvider);
    }
}
