package garnofen.core.di.providers.api;

import garnofen.api.cdn.api.LanguagesAPI;
import garnofen.api.cdn.service.CDNService;
import garnofen.core.network.EndpointsResolver;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import java.util.Locale;

import javax.inject.Provider;

import rm.d_2;
import rm.i_2;

/**
 * Builds the LanguagesAPI through the ApiModule singleton from a CDN service, endpoint resolver,
 * locale and dispatchers, all taken from providers.
 */
public final class ApiModule_ProvidesLanguagesAPIFactory implements d_2 {
    private final Provider<CDNService> cdnServiceProvider;
    private final Provider<EndpointsResolver> endpointsResolverProvider;
    private final Provider<Locale> localeProvider;
    private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

    /**
     * Only stores the providers. Nothing is resolved until get(), so each call sees whatever the
     * locale provider returns at that moment.
     */
    public ApiModule_ProvidesLanguagesAPIFactory(Provider<CDNService> cdnServiceProvider, Provider<EndpointsResolver> endpointsResolverProvider, Provider<Locale> localeProvider, Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
        this.cdnServiceProvider = cdnServiceProvider;
        this.endpointsResolverProvider = endpointsResolverProvider;
        this.localeProvider = localeProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public LanguagesAPI get() {
        return providesLanguagesAPI(this.cdnServiceProvider.get(), this.endpointsResolverProvider.get(), this.localeProvider.get(), this.dispatchersProvider.get());
    }

    public static ApiModule_ProvidesLanguagesAPIFactory create(Provider<CDNService> cdnServiceProvider, Provider<EndpointsResolver> endpointsResolverProvider, Provider<Locale> localeProvider, Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
        return new ApiModule_ProvidesLanguagesAPIFactory(cdnServiceProvider, endpointsResolverProvider, localeProvider, dispatchersProvider);
    }

    /**
     * Static form for callers that already hold all four values; the result passes through i_2.f
     * before the cast.
     */
    public static LanguagesAPI providesLanguagesAPI(CDNService cdnService, EndpointsResolver endpointsResolver, Locale locale, CoroutinesDispatcherProvider dispatchers) {
        return (LanguagesAPI) i_2.f(ApiModule.INSTANCE.providesLanguagesAPI(cdnService, endpointsResolver, locale, dispatchers));
    }
}
