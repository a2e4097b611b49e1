/*
 * Assembles a UtilAPI from six injected values, a target String, CommonService, Settings, client
 * ID, order ID and Engine, through ApiProvider.providesUtilAPI. All six Providers are queried on
 * every get, and the result is checked with Preconditions.checkNotNull. Nothing resolved is kept
 * between calls.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.common.service.CommonService;
import garnofen.api.ota.common.util.UtilAPI;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ApiProvider_ProvidesUtilAPIFactory implements Factory<UtilAPI> {
    /**
     * The target, client ID and order ID are all Provider<String>, so their types alone do not
     * tell them apart.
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
     * provider4 to client ID, provider5 to order ID and provider6 to Engine. Reordering the three
     * String Providers still compiles but would feed the wrong values to the module.
     */
    public ApiProvider_ProvidesUtilAPIFactory(ApiProvider apiProvider, Provider<String> provider, Provider<CommonService> provider2, Provider<Settings> provider3, Provider<String> provider4, Provider<String> provider5, Provider<Engine> provider6) {
        this.module = apiProvider;
        this.targetProvider = provider;
        this.commonServiceProvider = provider2;
        this.settingsProvider = provider3;
        this.clientIDProvider = provider4;
        this.orderIDProvider = provider5;
        this.engineProvider = provider6;
    }

    @Override
    public UtilAPI get() {
        // The Providers are queried left to right in the module's parameter order, from target
        // through Engine. An exception from any of them stops the rest and skips providesUtilAPI.
        return Preconditions.checkNotNull(this.module.providesUtilAPI(this.targetProvider.get(), this.commonServiceProvider.get(), this.settingsProvider.get(), this.clientIDProvider.get(), this.orderIDProvider.get(), this.engineProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Forwards its arguments unchanged in constructor order. Callers must put the String Providers
     * first, fourth and fifth.
     */
    public static Factory<UtilAPI> create(ApiProvider apiProvider, Provider<String> provider, Provider<CommonService> provider2, Provider<Settings> provider3, Provider<String> provider4, Provider<String> provider5, Provider<Engine> provider6) {
        return new ApiProvider_ProvidesUtilAPIFactory(apiProvider, provider, provider2, provider3, provider4, provider5, provider6);
    }
}
