/*
 * Produces a LoadingRouterInterface on demand: get() pulls a RouterInterface from
 * routerInterfaceProvider and returns what the module's providesLoadingRouterInterface makes of
 * it.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.loading.LoadingRouterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesLoadingRouterInterfaceFactory implements Factory<LoadingRouterInterface> {
    /**
     * The module instance whose provides method does the actual building; this factory only
     * forwards to it.
     */
    private final ModuleRouterProvider module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesLoadingRouterInterfaceFactory(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        this.module = module;
        this.routerInterfaceProvider = routerInterfaceProvider;
    }

    /**
     * No memoising here, so two get() calls make two module calls.
     */
    @Override
    public LoadingRouterInterface get() {
        return Preconditions.checkNotNull(this.module.providesLoadingRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as calling the constructor directly.
     */
    public static Factory<LoadingRouterInterface> create(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        return new ModuleRouterProvider_ProvidesLoadingRouterInterfaceFactory(module, routerInterfaceProvider);
    }
}
