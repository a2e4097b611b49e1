/*
 * Builds the LanguagesAPI from four collaborators: a CDNService, an EndpointsResolver, a Locale
 * and a CoroutinesDispatcherProvider. It does this by delegating to
 * ApiModule.INSTANCE.providesLanguagesAPI. The factory keeps only providers, so each get()
 * resolves all four again and builds through the module once more. Whether those calls return
 * shared instances is up to the providers themselves.
 */
package garnofen.core.di.providers.api;

import garnofen.api.cdn.api.LanguagesAPI;
import garnofen.api.cdn.service.CDNService;
import garnofen.core.network.EndpointsResolver;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import java.util.Locale;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No module field is kept, because the module is reached through the static ApiModule.INSTANCE.
 */
public final class ApiModule_ProvidesLanguagesAPIFactory implements Factory {
    private final Provider<CDNService> cdnServiceProvider;
    private final Provider<EndpointsResolver> endpointsResolverProvider;
    private final Provider<Locale> localeProvider;
    private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

    public ApiModule_ProvidesLanguagesAPIFactory(Provider<CDNService> cdnServiceProvider, Provider<EndpointsResolver> endpointsResolverProvider, Provider<Locale> localeProvider, Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
        this.cdnServiceProvider = cdnServiceProvider;
        this.endpointsResolverProvider = endpointsResolverProvider;
        this.localeProvider = localeProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public LanguagesAPI get() {
        // Providers are resolved in argument order: CDN service, endpoints resolver, locale, then
        // dispatchers. An exception from an earlier provider stops the later ones from being
        // called.
        return providesLanguagesAPI(this.cdnServiceProvider.get(), this.endpointsResolverProvider.get(), this.localeProvider.get(), this.dispatchersProvider.get());
    }

    public static ApiModule_ProvidesLanguagesAPIFactory create(Provider<CDNService> cdnServiceProvider, Provider<EndpointsResolver> endpointsResolverProvider, Provider<Locale> localeProvider, Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
        return new ApiModule_ProvidesLanguagesAPIFactory(cdnServiceProvider, endpointsResolverProvider, localeProvider, dispatchersProvider);
    }

    /**
     * Static form for callers that already hold all four values; the result passes through Preconditions.checkNotNullFromProvides
     * before the cast.
     */
    public static LanguagesAPI providesLanguagesAPI(CDNService cdnService, EndpointsResolver endpointsResolver, Locale locale, CoroutinesDispatcherProvider dispatchers) {
        return (LanguagesAPI) Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesLanguagesAPI(cdnService, endpointsResolver, locale, dispatchers));
    }
}
