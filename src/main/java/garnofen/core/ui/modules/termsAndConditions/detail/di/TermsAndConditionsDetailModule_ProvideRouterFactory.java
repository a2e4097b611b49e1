/*
 * Supplies a TermsAndConditionsDetailRouterInterface for the detail screen of the terms and
 * conditions module. get takes a RouterInterface from its provider when called and hands it to the
 * held TermsAndConditionsDetailModule's provideRouter; the static provideRouter carries out that
 * step for callers that already hold both values.
 */
package garnofen.core.ui.modules.termsAndConditions.detail.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailRouterInterface;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class TermsAndConditionsDetailModule_ProvideRouterFactory implements d<TermsAndConditionsDetailRouterInterface> {
    private final TermsAndConditionsDetailModule module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public TermsAndConditionsDetailModule_ProvideRouterFactory(TermsAndConditionsDetailModule termsAndConditionsDetailModule, Provider<RouterInterface> provider) {
        this.module = termsAndConditionsDetailModule;
        this.routerInterfaceProvider = provider;
    }

    public static TermsAndConditionsDetailModule_ProvideRouterFactory create(TermsAndConditionsDetailModule termsAndConditionsDetailModule, Provider<RouterInterface> provider) {
        return new TermsAndConditionsDetailModule_ProvideRouterFactory(termsAndConditionsDetailModule, provider);
    }

    /**
     * The module's result is returned only after passing through i.f, and this method is the one
     * path that both get and outside callers share.
     */
    public static TermsAndConditionsDetailRouterInterface provideRouter(TermsAndConditionsDetailModule termsAndConditionsDetailModule, RouterInterface routerInterface) {
        return i.f(termsAndConditionsDetailModule.provideRouter(routerInterface));
    }

    @Override
    public TermsAndConditionsDetailRouterInterface get() {
        // Reads the router provider at call time, so a provider that changes what it returns
        // changes the router built here.
        return provideRouter(this.module, this.routerInterfaceProvider.get());
    }
}
