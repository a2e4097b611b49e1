/*
 * Supplies the interstitial router. Each get() call obtains the RouterInterface from its provider
 * and hands it to the module's provideInterstitialRouter. It then returns what d_2.a yields for
 * that result and a message about null returns.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.interstitial.router.InterstitialRouter;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvideInterstitialRouterFactory
implements b_2<InterstitialRouter> {
    private final ModuleRouterProvider module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    /**
     * The module and provider are kept as given and neither is checked for null, so a missing one
     * shows up only when get() is called.
     */
    public ModuleRouterProvider_ProvideInterstitialRouterFactory(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        this.module = moduleRouterProvider;
        this.routerInterfaceProvider = routerInterface;
    }

    @Override
    public InterstitialRouter get() {
        return d_2.a(this.module.provideInterstitialRouter(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<InterstitialRouter> create(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        return new ModuleRouterProvider_ProvideInterstitialRouterFactory(moduleRouterProvider, routerInterface);
    }
}
