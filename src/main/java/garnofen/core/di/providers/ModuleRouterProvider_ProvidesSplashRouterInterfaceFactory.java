/*
 * Makes a SplashRouterInterface on each get() by passing routerInterfaceProvider's RouterInterface
 * into the module's providesSplashRouterInterface, with no caching between calls.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.splash.SplashRouterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesSplashRouterInterfaceFactory implements Factory<SplashRouterInterface> {
    /**
     * Fixed at construction; every get() delegates the building to this module.
     */
    private final ModuleRouterProvider module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesSplashRouterInterfaceFactory(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        this.module = module;
        this.routerInterfaceProvider = routerInterfaceProvider;
    }

    /**
     * The router must be obtained first because it is the module method's argument; the null check
     * runs on what the module returns.
     */
    @Override
    public SplashRouterInterface get() {
        return Preconditions.checkNotNull(this.module.providesSplashRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut to the constructor.
     */
    public static Factory<SplashRouterInterface> create(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        return new ModuleRouterProvider_ProvidesSplashRouterInterfaceFactory(module, routerInterfaceProvider);
    }
}
