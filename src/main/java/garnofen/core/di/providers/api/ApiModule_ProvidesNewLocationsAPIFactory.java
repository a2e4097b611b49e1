/*
 * Supplies LocationsAPI, built by ApiModule.INSTANCE.providesNewLocationsAPI from a target String,
 * a CommonService, Settings, client id, order id and locale-language Strings, and an Engine. The
 * factory only forwards: each get() resolves the seven providers and passes them on in a fixed
 * order. The module's result is rejected if it is null.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.common.locations.api.LocationsAPI;
import garnofen.api.ota.common.service.CommonService;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidesNewLocationsAPIFactory implements Factory {
    /**
     * Target, client id, order id and locale language are all Provider<String>, so the compiler
     * cannot catch a swapped pair; the constructor position is what binds each string to its
     * parameter.
     */
    private final Provider<String> targetProvider;
    private final Provider<CommonService> commonServiceProvider;
    private final Provider<Settings> settingsProvider;
    private final Provider<String> clientIdProvider;
    private final Provider<String> orderIDProvider;
    private final Provider<String> localeLanguageProvider;
    private final Provider<Engine> engineProvider;

    public ApiModule_ProvidesNewLocationsAPIFactory(Provider<String> targetProvider, Provider<CommonService> commonServiceProvider, Provider<Settings> settingsProvider, Provider<String> clientIdProvider, Provider<String> orderIDProvider, Provider<String> localeLanguageProvider, Provider<Engine> engineProvider) {
        this.targetProvider = targetProvider;
        this.commonServiceProvider = commonServiceProvider;
        this.settingsProvider = settingsProvider;
        this.clientIdProvider = clientIdProvider;
        this.orderIDProvider = orderIDProvider;
        this.localeLanguageProvider = localeLanguageProvider;
        this.engineProvider = engineProvider;
    }

    @Override
    public LocationsAPI get() {
        // Java evaluates these in order, so the target provider runs first and the engine provider
        // last. A failure in any of them propagates out of get() before the module is called.
        return providesNewLocationsAPI(this.targetProvider.get(), this.commonServiceProvider.get(), this.settingsProvider.get(), this.clientIdProvider.get(), this.orderIDProvider.get(), this.localeLanguageProvider.get(), this.engineProvider.get());
    }

    /**
     * Takes the same parameters in the same order as the constructor.
     */
    public static ApiModule_ProvidesNewLocationsAPIFactory create(Provider<String> targetProvider, Provider<CommonService> commonServiceProvider, Provider<Settings> settingsProvider, Provider<String> clientIdProvider, Provider<String> orderIDProvider, Provider<String> localeLanguageProvider, Provider<Engine> engineProvider) {
        return new ApiModule_ProvidesNewLocationsAPIFactory(targetProvider, commonServiceProvider, settingsProvider, clientIdProvider, orderIDProvider, localeLanguageProvider, engineProvider);
    }

    /**
     * The result passes through Preconditions.checkNotNullFromProvides before the cast.
     */
    public static LocationsAPI providesNewLocationsAPI(String target, CommonService commonService, Settings settings, String clientId, String orderID, String localeLanguage, Engine engine) {
        return (LocationsAPI) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesNewLocationsAPI(target, commonService, settings, clientId, orderID, localeLanguage, engine));
    }
}
