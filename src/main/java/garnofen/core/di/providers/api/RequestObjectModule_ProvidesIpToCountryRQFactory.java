/*
 * Assembles an IpToCountryRQ request object from an API target String, a locale-language String,
 * Settings, a Pos and an Engine by calling providesIpToCountryRQ on the held RequestObjectModule
 * instance. Each get() resolves the five providers in order, hands them to the module, then
 * rejects a null result. The apiTarget and localeLanguage inputs are both Provider<String>, so
 * their positions in the constructor and in create are what keep them apart.
 */
package garnofen.core.di.providers.api;

import garnofen.api.common.rq.Pos;
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesIpToCountryRQFactory implements Factory {
    private final Provider<String> apiTargetProvider;
    private final Provider<String> localeLanguageProvider;
    private final Provider<Settings> settingsProvider;
    private final Provider<Pos> posProvider;
    private final Provider<Engine> engineProvider;
    /**
     * The module instance comes first in the constructor although it is declared last among the
     * fields; declaration order has no effect here.
     */
    private final RequestObjectModule module;

    public RequestObjectModule_ProvidesIpToCountryRQFactory(RequestObjectModule module, Provider<String> apiTargetProvider, Provider<String> localeLanguageProvider, Provider<Settings> settingsProvider, Provider<Pos> posProvider, Provider<Engine> engineProvider) {
        this.module = module;
        this.apiTargetProvider = apiTargetProvider;
        this.localeLanguageProvider = localeLanguageProvider;
        this.settingsProvider = settingsProvider;
        this.posProvider = posProvider;
        this.engineProvider = engineProvider;
    }

    @Override
    public IpToCountryRQ get() {
        // Providers run left to right: API target, locale language, settings, pos, then engine. A
        // failure in any of them stops get() before the module is called.
        return providesIpToCountryRQ(this.module, this.apiTargetProvider.get(), this.localeLanguageProvider.get(), this.settingsProvider.get(), this.posProvider.get(), this.engineProvider.get());
    }

    public static RequestObjectModule_ProvidesIpToCountryRQFactory create(RequestObjectModule module, Provider<String> apiTargetProvider, Provider<String> localeLanguageProvider, Provider<Settings> settingsProvider, Provider<Pos> posProvider, Provider<Engine> engineProvider) {
        return new RequestObjectModule_ProvidesIpToCountryRQFactory(module, apiTargetProvider, localeLanguageProvider, settingsProvider, posProvider, engineProvider);
    }

    public static IpToCountryRQ providesIpToCountryRQ(RequestObjectModule instance, String apiTarget, String localeLanguage, Settings settings, Pos pos, Engine engine) {
        return (IpToCountryRQ) Preconditions.checkNotNullFromProvides(instance.providesIpToCountryRQ(apiTarget, localeLanguage, settings, pos, engine));
    }
}
