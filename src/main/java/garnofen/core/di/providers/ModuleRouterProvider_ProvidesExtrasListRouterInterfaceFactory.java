/*
 * Supplies the extras list router. get() takes the RouterInterface from its provider and passes it
 * to the module's providesExtrasListRouterInterface. The result then goes through d_2.a together
 * with a null-return message before it is returned.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.extras.module.ExtrasListRouterInterface;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesExtrasListRouterInterfaceFactory
implements b_2<ExtrasListRouterInterface> {
    private final ModuleRouterProvider module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesExtrasListRouterInterfaceFactory(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        this.module = moduleRouterProvider;
        this.routerInterfaceProvider = routerInterface;
    }

    @Override
    public ExtrasListRouterInterface get() {
        // Nothing is stored between calls, so each request repeats the provider lookup and the
        // module call.
        return d_2.a(this.module.providesExtrasListRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<ExtrasListRouterInterface> create(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        return new ModuleRouterProvider_ProvidesExtrasListRouterInterfaceFactory(moduleRouterProvider, routerInterface);
    }
}
