/*
 * Supplies a TermsAndConditionsListRouterInterface by passing the RouterInterface from
 * routerInterfaceProvider to the module's providesTermsAndConditionsListRouterInterface each time
 * get() is called, without storing the result.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsListRouterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesTermsAndConditionsListRouterInterfaceFactory implements Factory<TermsAndConditionsListRouterInterface> {
    private final ModuleRouterProvider module;
    /**
     * Fetched per get() call rather than once when the factory is built.
     */
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesTermsAndConditionsListRouterInterfaceFactory(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        this.module = module;
        this.routerInterfaceProvider = routerInterfaceProvider;
    }

    @Override
    public TermsAndConditionsListRouterInterface get() {
        return Preconditions.checkNotNull(this.module.providesTermsAndConditionsListRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the two-argument constructor.
     */
    public static Factory<TermsAndConditionsListRouterInterface> create(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        return new ModuleRouterProvider_ProvidesTermsAndConditionsListRouterInterfaceFactory(module, routerInterfaceProvider);
    }
}
