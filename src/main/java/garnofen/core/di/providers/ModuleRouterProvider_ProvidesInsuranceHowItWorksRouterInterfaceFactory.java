/*
 * Supplies the router for the insurance how-it-works module. Each get() call takes the
 * RouterInterface from its provider and passes it to the module's
 * providesInsuranceHowItWorksRouterInterface. The result goes through d_2.a together with a
 * null-return message before it is returned.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.insurance.other.howItWorks.InsuranceHowItWorksRouterInterface;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesInsuranceHowItWorksRouterInterfaceFactory
implements b_2<InsuranceHowItWorksRouterInterface> {
    private final ModuleRouterProvider module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    /**
     * The module and provider are stored as given, and a null in either one fails only when get()
     * runs.
     */
    public ModuleRouterProvider_ProvidesInsuranceHowItWorksRouterInterfaceFactory(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        this.module = moduleRouterProvider;
        this.routerInterfaceProvider = routerInterface;
    }

    @Override
    public InsuranceHowItWorksRouterInterface get() {
        return d_2.a(this.module.providesInsuranceHowItWorksRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<InsuranceHowItWorksRouterInterface> create(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        return new ModuleRouterProvider_ProvidesInsuranceHowItWorksRouterInterfaceFactory(moduleRouterProvider, routerInterface);
    }
}
