package garnofen.core.di.providers;

import garnofen.core.ui.modules.insurance.other.module.InsuranceChubbRouterInterface;
import garnofen.core.ui.modules.insurance.other.module.InsuranceNonAxaModuleRouterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unlike the other router factories, this one depends on InsuranceNonAxaModuleRouterInterface, not
 * RouterInterface. A binding for that type must therefore exist wherever this is used.
 */
public final class ModuleRouterProvider_ProvidesInsuranceChubbRouterInterfaceFactory
implements Factory<InsuranceChubbRouterInterface> {
    private final ModuleRouterProvider module;
    private final Provider<InsuranceNonAxaModuleRouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesInsuranceChubbRouterInterfaceFactory(ModuleRouterProvider moduleRouterProvider, Provider<InsuranceNonAxaModuleRouterInterface> routerInterface) {
        this.module = moduleRouterProvider;
        this.routerInterfaceProvider = routerInterface;
    }

    @Override
    public InsuranceChubbRouterInterface get() {
        // The non-Axa module router is resolved on every call and passed to the module. The
        // resulting Chubb router is not held here between calls.
        return Preconditions.checkNotNull(this.module.providesInsuranceChubbRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InsuranceChubbRouterInterface> create(ModuleRouterProvider moduleRouterProvider, Provider<InsuranceNonAxaModuleRouterInterface> routerInterface) {
        return new ModuleRouterProvider_ProvidesInsuranceChubbRouterInterfaceFactory(moduleRouterProvider, routerInterface);
    }
}
