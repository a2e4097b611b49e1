/*
 * Builds a SearchLocationsRouter on demand. It pulls a RouterInterface from its provider, hands it
 * to SearchLocationsModule.provideRouter, and passes the module's result through i.f before
 * returning it.
 */
package garnofen.core.ui.modules.locations.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.locations.router.SearchLocationsRouter;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class SearchLocationsModule_ProvideRouterFactory implements d<SearchLocationsRouter> {
    private final SearchLocationsModule module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public SearchLocationsModule_ProvideRouterFactory(SearchLocationsModule module, Provider<RouterInterface> routerInterfaceProvider) {
        this.module = module;
        this.routerInterfaceProvider = routerInterfaceProvider;
    }

    public static SearchLocationsModule_ProvideRouterFactory create(SearchLocationsModule module, Provider<RouterInterface> routerInterfaceProvider) {
        return new SearchLocationsModule_ProvideRouterFactory(module, routerInterfaceProvider);
    }

    /**
     * Usable without a factory instance: the module decides how routerInterface becomes a router,
     * and the caller gets back whatever i.f yields for that value.
     */
    public static SearchLocationsRouter provideRouter(SearchLocationsModule module, RouterInterface routerInterface) {
        return i.f(module.provideRouter(routerInterface));
    }

    @Override
    public SearchLocationsRouter get() {
        // Calls the provider's get on every invocation, and nothing is cached in this class.
        return provideRouter(this.module, this.routerInterfaceProvider.get());
    }
}
