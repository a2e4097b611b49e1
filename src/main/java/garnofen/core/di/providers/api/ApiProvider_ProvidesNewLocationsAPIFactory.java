/*
 * Assembles a LocationsAPI from six injected values, a target String, CommonService, Settings,
 * client ID, order ID and Engine, through ApiProvider.providesNewLocationsAPI. Every Provider is
 * queried on each get, and the result is checked with Preconditions.checkNotNull. No instance or
 * resolved value is kept between calls.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.common.locations.api.LocationsAPI;
import garnofen.api.ota.common.service.CommonService;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ApiProvider_ProvidesNewLocationsAPIFactory implements Factory<LocationsAPI> {
    /**
     * Three of the Providers are Provider<String>: target, client ID and order ID. Only their
     * position in the constructor tells them apart.
     */
    private final Provider<String> clientIDProvider;
    private final Provider<CommonService> commonServiceProvider;
    private final Provider<Engine> engineProvider;
    private final Provider<String> orderIDProvider;
    private final ApiProvider module;
    private final Provider<Settings> settingsProvider;
    private final Provider<String> targetProvider;

    /**
     * The mapping is provider to target, provider2 to CommonService, provider3 to Settings,
     * provider4 to client ID, provider5 to order ID and provider6 to Engine. Swapping provider,
     * provider4 or provider5 still compiles, because all three are Provider<String>.
     */
    public ApiProvider_ProvidesNewLocationsAPIFactory(ApiProvider apiProvider, Provider<String> provider, Provider<CommonService> provider2, Provider<Settings> provider3, Provider<String> provider4, Provider<String> provider5, Provider<Engine> provider6) {
        this.module = apiProvider;
        this.targetProvider = provider;
        this.commonServiceProvider = provider2;
        this.settingsProvider = provider3;
        this.clientIDProvider = provider4;
        this.orderIDProvider = provider5;
        this.engineProvider = provider6;
    }

    @Override
    public LocationsAPI get() {
        // The six Providers are queried left to right in the same order as the module's
        // parameters. The target is read first and the Engine last, before providesNewLocationsAPI
        // runs.
        return Preconditions.checkNotNull(this.module.providesNewLocationsAPI(this.targetProvider.get(), this.commonServiceProvider.get(), this.settingsProvider.get(), this.clientIDProvider.get(), this.orderIDProvider.get(), this.engineProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Forwards its arguments in constructor order unchanged. Callers must use the same order, in
     * which the first, fourth and fifth are the String Providers.
     */
    public static Factory<LocationsAPI> create(ApiProvider apiProvider, Provider<String> provider, Provider<CommonService> provider2, Provider<Settings> provider3, Provider<String> provider4, Provider<String> provider5, Provider<Engine> provider6) {
        return new ApiProvider_ProvidesNewLocationsAPIFactory(apiProvider, provider, provider2, provider3, provider4, provider5, provider6);
    }
}
