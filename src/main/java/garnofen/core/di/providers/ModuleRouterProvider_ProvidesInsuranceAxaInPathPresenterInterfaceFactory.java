/*
 * Supplies the router for the in-path insurance module. get() reads the RouterInterface from its
 * provider and passes it to the module's providesInsuranceAxaInPathPresenterInterface. That call
 * produces an InsuranceAxaInPathRouterInterface, which goes through d_2.a together with a
 * null-return message.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.insurance.axa.inPath.InsuranceAxaInPathRouterInterface;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesInsuranceAxaInPathPresenterInterfaceFactory
implements b_2<InsuranceAxaInPathRouterInterface> {
    private final ModuleRouterProvider module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesInsuranceAxaInPathPresenterInterfaceFactory(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        this.module = moduleRouterProvider;
        this.routerInterfaceProvider = routerInterface;
    }

    @Override
    public InsuranceAxaInPathRouterInterface get() {
        // The method name refers to a presenter, but the value returned here is typed as the
        // in-path router interface, and it is built anew from the provider on every call.
        return d_2.a(this.module.providesInsuranceAxaInPathPresenterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<InsuranceAxaInPathRouterInterface> create(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        return new ModuleRouterProvider_ProvidesInsuranceAxaInPathPresenterInterfaceFactory(moduleRouterProvider, routerInterface);
    }
}
