/*
 * Supplies an InsuranceNonAxaModuleRouterInterface by passing the RouterInterface from
 * routerInterfaceProvider to the module's providesInsuranceNonAxaModuleRouterInterface method.
 * Nothing is cached, so every get() consults the provider and the module again.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.insurance.other.module.InsuranceNonAxaModuleRouterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesInsuranceNonAxaModuleRouterInterfaceFactory implements Factory<InsuranceNonAxaModuleRouterInterface> {
    private final ModuleRouterProvider module;
    /**
     * Read only inside get(), once per call, never at construction time.
     */
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesInsuranceNonAxaModuleRouterInterfaceFactory(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        this.module = module;
        this.routerInterfaceProvider = routerInterfaceProvider;
    }

    @Override
    public InsuranceNonAxaModuleRouterInterface get() {
        return Preconditions.checkNotNull(this.module.providesInsuranceNonAxaModuleRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InsuranceNonAxaModuleRouterInterface> create(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        return new ModuleRouterProvider_ProvidesInsuranceNonAxaModuleRouterInterfaceFactory(module, routerInterfaceProvider);
    }
}
