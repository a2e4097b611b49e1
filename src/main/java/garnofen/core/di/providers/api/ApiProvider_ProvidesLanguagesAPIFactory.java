/*
 * Assembles a LanguagesAPI from three injected values, a CDNService, Settings and Languages, by
 * handing them to ApiProvider.providesLanguagesAPI. All three are fetched on every get, the result
 * is checked with Preconditions.checkNotNull, and nothing is cached.
 */
package garnofen.core.di.providers.api;

import garnofen.api.cdn.api.LanguagesAPI;
import garnofen.api.cdn.service.CDNService;
import garnofen.core.data.Settings;
import garnofen.core.utils.Languages;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ApiProvider_ProvidesLanguagesAPIFactory implements Factory<LanguagesAPI> {
    private final Provider<CDNService> cdnServiceProvider;
    private final Provider<Languages> languagesProvider;
    private final ApiProvider module;
    private final Provider<Settings> settingsProvider;

    /**
     * The mapping is provider to CDNService, provider2 to Settings and provider3 to Languages.
     * Since the types differ, mixing up the order here fails to compile.
     */
    public ApiProvider_ProvidesLanguagesAPIFactory(ApiProvider apiProvider, Provider<CDNService> provider, Provider<Settings> provider2, Provider<Languages> provider3) {
        this.module = apiProvider;
        this.cdnServiceProvider = provider;
        this.settingsProvider = provider2;
        this.languagesProvider = provider3;
    }

    @Override
    public LanguagesAPI get() {
        // Arguments are evaluated left to right: the CDNService first, then Settings, then
        // Languages. If any Provider throws, the later ones and the module call are skipped.
        return Preconditions.checkNotNull(this.module.providesLanguagesAPI(this.cdnServiceProvider.get(), this.settingsProvider.get(), this.languagesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LanguagesAPI> create(ApiProvider apiProvider, Provider<CDNService> provider, Provider<Settings> provider2, Provider<Languages> provider3) {
        return new ApiProvider_ProvidesLanguagesAPIFactory(apiProvider, provider, provider2, provider3);
    }
}
