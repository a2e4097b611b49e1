/*
 * Creates a LocationsRouterInterface each time get() is called by handing the current
 * RouterInterface from its provider to the module's providesLocationsRouterInterface.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.locations.LocationsRouterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesLocationsRouterInterfaceFactory implements Factory<LocationsRouterInterface> {
    private final ModuleRouterProvider module;
    /**
     * Its get() runs before the module method, since the router is that method's argument.
     */
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesLocationsRouterInterfaceFactory(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        this.module = module;
        this.routerInterfaceProvider = routerInterfaceProvider;
    }

    @Override
    public LocationsRouterInterface get() {
        return Preconditions.checkNotNull(this.module.providesLocationsRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static Factory<LocationsRouterInterface> create(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        return new ModuleRouterProvider_ProvidesLocationsRouterInterfaceFactory(module, routerInterfaceProvider);
    }
}
