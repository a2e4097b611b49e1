/*
 * Supplies the router for the insurance explanation module. get() obtains the RouterInterface from
 * its provider and hands it to the module's providesInsuranceExplainedRouterInteface. It then
 * returns what d_2.a gives back for that result and a message about null returns.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.insurance.InsuranceExplainedRouterInterface;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesInsuranceExplainedRouterIntefaceFactory
implements b_2<InsuranceExplainedRouterInterface> {
    private final ModuleRouterProvider module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesInsuranceExplainedRouterIntefaceFactory(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        this.module = moduleRouterProvider;
        this.routerInterfaceProvider = routerInterface;
    }

    @Override
    public InsuranceExplainedRouterInterface get() {
        // Nothing is cached here, so each call repeats the provider lookup and the module call.
        return d_2.a(this.module.providesInsuranceExplainedRouterInteface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<InsuranceExplainedRouterInterface> create(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        return new ModuleRouterProvider_ProvidesInsuranceExplainedRouterIntefaceFactory(moduleRouterProvider, routerInterface);
    }
}
