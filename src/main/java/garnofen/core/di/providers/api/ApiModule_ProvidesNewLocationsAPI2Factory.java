/*
 * Supplies LocationsAPI2, built by ApiModule.INSTANCE.providesNewLocationsAPI2 from eight inputs:
 * a dispatcher provider, a target String, a CommonService, Settings, client id, order id and
 * locale-language Strings, and an Engine. It takes the same seven values as the LocationsAPI
 * factory, plus the CoroutinesDispatcherProvider, which comes first. Every get() pulls all eight
 * providers fresh and null-checks the module's result.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.common.locations.api.LocationsAPI2;
import garnofen.api.ota.common.service.CommonService;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidesNewLocationsAPI2Factory implements Factory {
    private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;
    /**
     * Four of the fields are Provider<String>: target, client id, order id and locale language.
     * Because they share one type, only their position in the constructor keeps them apart, so
     * swapping two arguments still compiles but hands the module the wrong strings.
     */
    private final Provider<String> targetProvider;
    private final Provider<CommonService> commonServiceProvider;
    private final Provider<Settings> settingsProvider;
    private final Provider<String> clientIdProvider;
    private final Provider<String> orderIDProvider;
    private final Provider<String> localeLanguageProvider;
    private final Provider<Engine> engineProvider;

    public ApiModule_ProvidesNewLocationsAPI2Factory(Provider<CoroutinesDispatcherProvider> dispatchersProvider, Provider<String> targetProvider, Provider<CommonService> commonServiceProvider, Provider<Settings> settingsProvider, Provider<String> clientIdProvider, Provider<String> orderIDProvider, Provider<String> localeLanguageProvider, Provider<Engine> engineProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.targetProvider = targetProvider;
        this.commonServiceProvider = commonServiceProvider;
        this.settingsProvider = settingsProvider;
        this.clientIdProvider = clientIdProvider;
        this.orderIDProvider = orderIDProvider;
        this.localeLanguageProvider = localeLanguageProvider;
        this.engineProvider = engineProvider;
    }

    @Override
    public LocationsAPI2 get() {
        // Arguments are evaluated left to right, so the providers are queried in field order,
        // starting with dispatchers and ending with engine.
        return providesNewLocationsAPI2(this.dispatchersProvider.get(), this.targetProvider.get(), this.commonServiceProvider.get(), this.settingsProvider.get(), this.clientIdProvider.get(), this.orderIDProvider.get(), this.localeLanguageProvider.get(), this.engineProvider.get());
    }

    /**
     * create takes the same eight providers in the same order as the constructor and does nothing
     * more.
     */
    public static ApiModule_ProvidesNewLocationsAPI2Factory create(Provider<CoroutinesDispatcherProvider> dispatchersProvider, Provider<String> targetProvider, Provider<CommonService> commonServiceProvider, Provider<Settings> settingsProvider, Provider<String> clientIdProvider, Provider<String> orderIDProvider, Provider<String> localeLanguageProvider, Provider<Engine> engineProvider) {
        return new ApiModule_ProvidesNewLocationsAPI2Factory(dispatchersProvider, targetProvider, commonServiceProvider, settingsProvider, clientIdProvider, orderIDProvider, localeLanguageProvider, engineProvider);
    }

    /**
     * Static form for callers holding the resolved values; the result passes through Preconditions.checkNotNullFromProvides before
     * the cast.
     */
    public static LocationsAPI2 providesNewLocationsAPI2(CoroutinesDispatcherProvider dispatchers, String target, CommonService commonService, Settings settings, String clientId, String orderID, String localeLanguage, Engine engine) {
        return (LocationsAPI2) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesNewLocationsAPI2(dispatchers, target, commonService, settings, clientId, orderID, localeLanguage, engine));
    }
}
