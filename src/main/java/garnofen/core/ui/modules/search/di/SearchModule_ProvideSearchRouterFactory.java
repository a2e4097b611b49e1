/*
 * Supplies a SearchRouterInterface by taking a RouterInterface from its provider and handing it to
 * the held SearchModule's provideSearchRouter, with the result passed through i.f before it is
 * returned. The static provideSearchRouter does the same work for callers that already hold both
 * values.
 */
package garnofen.core.ui.modules.search.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.search.router.SearchRouterInterface;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class SearchModule_ProvideSearchRouterFactory implements d<SearchRouterInterface> {
    private final SearchModule module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public SearchModule_ProvideSearchRouterFactory(SearchModule searchModule, Provider<RouterInterface> provider) {
        this.module = searchModule;
        this.routerInterfaceProvider = provider;
    }

    public static SearchModule_ProvideSearchRouterFactory create(SearchModule searchModule, Provider<RouterInterface> provider) {
        return new SearchModule_ProvideSearchRouterFactory(searchModule, provider);
    }

    public static SearchRouterInterface provideSearchRouter(SearchModule searchModule, RouterInterface routerInterface) {
        return i.f(searchModule.provideSearchRouter(routerInterface));
    }

    @Override
    public SearchRouterInterface get() {
        // The router provider is read only when get runs, not when the factory is built, so the
        // module method runs again on every call.
        return provideSearchRouter(this.module, this.routerInterfaceProvider.get());
    }
}
