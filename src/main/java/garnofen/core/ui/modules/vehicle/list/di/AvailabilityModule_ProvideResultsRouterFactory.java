/*
 * Supplies the VehicleListRouterInterface from the held AvailabilityModule through its
 * provideResultsRouter method. get takes a RouterInterface from its provider on each call, hands
 * it to the module and returns the result after it passes through i.f; the static
 * provideResultsRouter offers the same path to callers holding both values.
 */
package garnofen.core.ui.modules.vehicle.list.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.vehicle.list.VehicleListRouterInterface;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class AvailabilityModule_ProvideResultsRouterFactory implements d<VehicleListRouterInterface> {
    private final AvailabilityModule module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public AvailabilityModule_ProvideResultsRouterFactory(AvailabilityModule availabilityModule, Provider<RouterInterface> provider) {
        this.module = availabilityModule;
        this.routerInterfaceProvider = provider;
    }

    public static AvailabilityModule_ProvideResultsRouterFactory create(AvailabilityModule availabilityModule, Provider<RouterInterface> provider) {
        return new AvailabilityModule_ProvideResultsRouterFactory(availabilityModule, provider);
    }

    public static VehicleListRouterInterface provideResultsRouter(AvailabilityModule availabilityModule, RouterInterface routerInterface) {
        return i.f(availabilityModule.provideResultsRouter(routerInterface));
    }

    @Override
    public VehicleListRouterInterface get() {
        // The provider is read only at call time, so the module method runs once per get.
        return provideResultsRouter(this.module, this.routerInterfaceProvider.get());
    }
}
