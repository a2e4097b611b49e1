/*
 * Supplies the Chubb insurance router. Unlike the other router factories here, it takes its input
 * from a provider of InsuranceNonAxaModuleRouterInterface, not from the general RouterInterface.
 * get() fetches that router, passes it to the module's providesInsuranceChubbRouterInterface, and
 * returns what d_2.a yields for the result and a null-return message.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.insurance.other.module.InsuranceChubbRouterInterface;
import garnofen.core.ui.modules.insurance.other.module.InsuranceNonAxaModuleRouterInterface;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesInsuranceChubbRouterInterfaceFactory
implements b_2<InsuranceChubbRouterInterface> {
    private final ModuleRouterProvider module;
    private final Provider<InsuranceNonAxaModuleRouterInterface> routerInterfaceProvider;

    /**
     * A provider of InsuranceNonAxaModuleRouterInterface is required to build this factory, so
     * that router type has to be available wherever this one is created.
     */
    public ModuleRouterProvider_ProvidesInsuranceChubbRouterInterfaceFactory(ModuleRouterProvider moduleRouterProvider, Provider<InsuranceNonAxaModuleRouterInterface> routerInterface) {
        this.module = moduleRouterProvider;
        this.routerInterfaceProvider = routerInterface;
    }

    @Override
    public InsuranceChubbRouterInterface get() {
        return d_2.a(this.module.providesInsuranceChubbRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<InsuranceChubbRouterInterface> create(ModuleRouterProvider moduleRouterProvider, Provider<InsuranceNonAxaModuleRouterInterface> routerInterface) {
        return new ModuleRouterProvider_ProvidesInsuranceChubbRouterInterfaceFactory(moduleRouterProvider, routerInterface);
    }
}
