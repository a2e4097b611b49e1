/*
 * Supplies the TermsAndConditionsListRouterInterface, although the module holding the logic is
 * named TermsAndConditionsModule and its method provideTermsAndConditionsRouter. get takes a
 * RouterInterface from its provider on each call and passes it to that module method, with the
 * result routed through i.f; the static method of the same name offers those steps to callers
 * holding both values.
 */
package garnofen.core.ui.modules.termsAndConditions.list.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.termsAndConditions.list.router.TermsAndConditionsListRouterInterface;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class TermsAndConditionsModule_ProvideTermsAndConditionsRouterFactory implements d<TermsAndConditionsListRouterInterface> {
    private final TermsAndConditionsModule module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public TermsAndConditionsModule_ProvideTermsAndConditionsRouterFactory(TermsAndConditionsModule termsAndConditionsModule, Provider<RouterInterface> provider) {
        this.module = termsAndConditionsModule;
        this.routerInterfaceProvider = provider;
    }

    public static TermsAndConditionsModule_ProvideTermsAndConditionsRouterFactory create(TermsAndConditionsModule termsAndConditionsModule, Provider<RouterInterface> provider) {
        return new TermsAndConditionsModule_ProvideTermsAndConditionsRouterFactory(termsAndConditionsModule, provider);
    }

    public static TermsAndConditionsListRouterInterface provideTermsAndConditionsRouter(TermsAndConditionsModule termsAndConditionsModule, RouterInterface routerInterface) {
        // The returned type is the list router interface even though the module method name does
        // not mention a list.
        return i.f(termsAndConditionsModule.provideTermsAndConditionsRouter(routerInterface));
    }

    @Override
    public TermsAndConditionsListRouterInterface get() {
        // No state is kept between calls, so each get triggers a new module call.
        return provideTermsAndConditionsRouter(this.module, this.routerInterfaceProvider.get());
    }
}
