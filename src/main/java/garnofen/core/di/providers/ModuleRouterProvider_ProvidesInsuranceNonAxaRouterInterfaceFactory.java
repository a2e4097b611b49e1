/*
 * Yields an InsuranceNonAxaRouterInterface by feeding a RouterInterface from its provider into the
 * module's providesInsuranceNonAxaRouterInterface method each time get() runs, holding no result
 * between calls.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.insurance.other.submodule.InsuranceNonAxaRouterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesInsuranceNonAxaRouterInterfaceFactory implements Factory<InsuranceNonAxaRouterInterface> {
    private final ModuleRouterProvider module;
    /**
     * Queried anew on every get(), so whatever that provider returns for each call is what reaches
     * the module.
     */
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesInsuranceNonAxaRouterInterfaceFactory(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        this.module = module;
        this.routerInterfaceProvider = routerInterfaceProvider;
    }

    /**
     * All steps run in one expression: the provider first, then the module method, then the null
     * check.
     */
    @Override
    public InsuranceNonAxaRouterInterface get() {
        return Preconditions.checkNotNull(this.module.providesInsuranceNonAxaRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InsuranceNonAxaRouterInterface> create(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        return new ModuleRouterProvider_ProvidesInsuranceNonAxaRouterInterfaceFactory(module, routerInterfaceProvider);
    }
}
