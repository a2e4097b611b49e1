/*
 * Supplies a VehicleDetailRouter, a concrete router type rather than an interface, from the held
 * VehicleDetailsModule. get takes a RouterInterface from its provider and passes it to the
 * module's provideRouter, then routes the result through i.f; the static provideRouter serves
 * callers that already hold both values.
 */
package garnofen.core.ui.modules.vehicle.detail.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.vehicle.detail.VehicleDetailRouter;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class VehicleDetailsModule_ProvideRouterFactory implements d<VehicleDetailRouter> {
    private final VehicleDetailsModule module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public VehicleDetailsModule_ProvideRouterFactory(VehicleDetailsModule vehicleDetailsModule, Provider<RouterInterface> provider) {
        this.module = vehicleDetailsModule;
        this.routerInterfaceProvider = provider;
    }

    public static VehicleDetailsModule_ProvideRouterFactory create(VehicleDetailsModule vehicleDetailsModule, Provider<RouterInterface> provider) {
        return new VehicleDetailsModule_ProvideRouterFactory(vehicleDetailsModule, provider);
    }

    public static VehicleDetailRouter provideRouter(VehicleDetailsModule vehicleDetailsModule, RouterInterface routerInterface) {
        return i.f(vehicleDetailsModule.provideRouter(routerInterface));
    }

    @Override
    public VehicleDetailRouter get() {
        // Each call reads the router provider and asks the module again, so no router is cached
        // here.
        return provideRouter(this.module, this.routerInterfaceProvider.get());
    }
}
