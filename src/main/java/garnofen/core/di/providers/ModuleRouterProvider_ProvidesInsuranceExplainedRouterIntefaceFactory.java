package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.insurance.InsuranceExplainedRouterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the InsuranceExplainedRouterInterface through the module method spelled
 * providesInsuranceExplainedRouterInteface. That spelling has to match the module method.
 */
public final class ModuleRouterProvider_ProvidesInsuranceExplainedRouterIntefaceFactory
implements Factory<InsuranceExplainedRouterInterface> {
    private final ModuleRouterProvider module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesInsuranceExplainedRouterIntefaceFactory(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        this.module = moduleRouterProvider;
        this.routerInterfaceProvider = routerInterface;
    }

    @Override
    public InsuranceExplainedRouterInterface get() {
        // RouterInterface is fetched each time get() runs. The module result passes through Preconditions.checkNotNull
        // with the non-@Nullable message before return.
        return Preconditions.checkNotNull(this.module.providesInsuranceExplainedRouterInteface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InsuranceExplainedRouterInterface> create(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        return new ModuleRouterProvider_ProvidesInsuranceExplainedRouterIntefaceFactory(moduleRouterProvider, routerInterface);
    }
}
