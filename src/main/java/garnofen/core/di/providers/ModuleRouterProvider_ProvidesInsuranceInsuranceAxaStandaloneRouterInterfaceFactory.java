/*
 * Supplies the router for the standalone insurance module. get() fetches the RouterInterface from
 * its provider and passes it to the module's
 * providesInsuranceInsuranceAxaStandaloneRouterInterface. It then returns what d_2.a yields for
 * that result along with a message about null returns.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.insurance.axa.standalone.InsuranceAxaStandaloneRouterInterface;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesInsuranceInsuranceAxaStandaloneRouterInterfaceFactory
implements b_2<InsuranceAxaStandaloneRouterInterface> {
    private final ModuleRouterProvider module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesInsuranceInsuranceAxaStandaloneRouterInterfaceFactory(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        this.module = moduleRouterProvider;
        this.routerInterfaceProvider = routerInterface;
    }

    @Override
    public InsuranceAxaStandaloneRouterInterface get() {
        // The provider is consulted on every call, so the router is always built from the
        // RouterInterface the provider yields at that moment.
        return d_2.a(this.module.providesInsuranceInsuranceAxaStandaloneRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * This static creator is equivalent to the constructor, and its result is typed as b_2 of
     * InsuranceAxaStandaloneRouterInterface, so the concrete class stays hidden from callers.
     */
    public static b_2<InsuranceAxaStandaloneRouterInterface> create(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        return new ModuleRouterProvider_ProvidesInsuranceInsuranceAxaStandaloneRouterInterfaceFactory(moduleRouterProvider, routerInterface);
    }
}
