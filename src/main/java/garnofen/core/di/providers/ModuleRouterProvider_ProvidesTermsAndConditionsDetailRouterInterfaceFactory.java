/*
 * Returns a TermsAndConditionsDetailRouterInterface built by the module's
 * providesTermsAndConditionsDetailRouterInterface from the RouterInterface that
 * routerInterfaceProvider yields at call time. Every get() redoes that work, as no instance is
 * kept here.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailRouterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesTermsAndConditionsDetailRouterInterfaceFactory implements Factory<TermsAndConditionsDetailRouterInterface> {
    private final ModuleRouterProvider module;
    /**
     * Its get() result becomes the module method's single argument.
     */
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesTermsAndConditionsDetailRouterInterfaceFactory(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        this.module = module;
        this.routerInterfaceProvider = routerInterfaceProvider;
    }

    @Override
    public TermsAndConditionsDetailRouterInterface get() {
        return Preconditions.checkNotNull(this.module.providesTermsAndConditionsDetailRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Gives the same object the constructor would, from the same module and provider.
     */
    public static Factory<TermsAndConditionsDetailRouterInterface> create(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        return new ModuleRouterProvider_ProvidesTermsAndConditionsDetailRouterInterfaceFactory(module, routerInterfaceProvider);
    }
}
