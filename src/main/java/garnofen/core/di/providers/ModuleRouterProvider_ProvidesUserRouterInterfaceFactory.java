/*
 * Creates a UserRouterInterface whenever get() runs, using the module's
 * providesUserRouterInterface on the RouterInterface that routerInterfaceProvider returns at that
 * moment.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.user.UserRouterInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesUserRouterInterfaceFactory implements Factory<UserRouterInterface> {
    private final ModuleRouterProvider module;
    /**
     * The single input of this factory besides the module itself.
     */
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesUserRouterInterfaceFactory(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        this.module = module;
        this.routerInterfaceProvider = routerInterfaceProvider;
    }

    /**
     * No instance is kept, so repeated get() calls each reach the provider and the module.
     */
    @Override
    public UserRouterInterface get() {
        return Preconditions.checkNotNull(this.module.providesUserRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static constructor shortcut returning a new factory on each call.
     */
    public static Factory<UserRouterInterface> create(ModuleRouterProvider module, Provider<RouterInterface> routerInterfaceProvider) {
        return new ModuleRouterProvider_ProvidesUserRouterInterfaceFactory(module, routerInterfaceProvider);
    }
}
