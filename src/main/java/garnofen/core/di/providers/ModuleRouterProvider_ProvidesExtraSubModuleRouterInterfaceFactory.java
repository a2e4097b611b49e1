/*
 * Supplies the extras submodule router. Each get() call fetches the RouterInterface from its
 * provider and hands it to the module's providesExtraSubModuleRouterInterface. It then returns
 * what d_2.a yields for that result along with a message about null returns.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.extras.submodule.ExtraSubModuleRouterInterface;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesExtraSubModuleRouterInterfaceFactory
implements b_2<ExtraSubModuleRouterInterface> {
    private final ModuleRouterProvider module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesExtraSubModuleRouterInterfaceFactory(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        this.module = moduleRouterProvider;
        this.routerInterfaceProvider = routerInterface;
    }

    @Override
    public ExtraSubModuleRouterInterface get() {
        return d_2.a(this.module.providesExtraSubModuleRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * This static creator mirrors the constructor, and callers receive it typed as b_2 of
     * ExtraSubModuleRouterInterface, not as the concrete factory class.
     */
    public static b_2<ExtraSubModuleRouterInterface> create(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        return new ModuleRouterProvider_ProvidesExtraSubModuleRouterInterfaceFactory(moduleRouterProvider, routerInterface);
    }
}
