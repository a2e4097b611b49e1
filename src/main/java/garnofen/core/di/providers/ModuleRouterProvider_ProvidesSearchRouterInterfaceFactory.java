/*
 * Supplies a SearchRouterInterface: get() asks routerInterfaceProvider for a RouterInterface and
 * returns the module's providesSearchRouterInterface result built from it.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.search.SearchRouterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesSearchRouterInterfaceFactory implements Factory<SearchRouterInterface> {
    private final ModuleRouterProvider module;
    /**
     * Consulted once per get(); this factory stores no router of its own.
     */
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesSearchRouterInterfaceFactory(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        this.module = module;
        this.routerInterfaceProvider = routerInterfaceProvider;
    }

    /**
     * Each call repeats the full chain, so any reuse of instances depends on the provider and
     * module, not on this class.
     */
    @Override
    public SearchRouterInterface get() {
        return Preconditions.checkNotNull(this.module.providesSearchRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to the constructor.
     */
    public static Factory<SearchRouterInterface> create(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        return new ModuleRouterProvider_ProvidesSearchRouterInterfaceFactory(module, routerInterfaceProvider);
    }
}
