/*
 * Supplies the filters router. Each get() call obtains the RouterInterface from its provider and
 * hands it to the module's providesFiltersRouterInterface. It then returns what d_2.a yields for
 * that result along with a null-return message.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.filters.FiltersRouterInterface;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesFiltersRouterInterfaceFactory
implements b_2<FiltersRouterInterface> {
    private final ModuleRouterProvider module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    /**
     * The references are kept unchecked, so a null module or provider surfaces only once get() is
     * called.
     */
    public ModuleRouterProvider_ProvidesFiltersRouterInterfaceFactory(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        this.module = moduleRouterProvider;
        this.routerInterfaceProvider = routerInterface;
    }

    @Override
    public FiltersRouterInterface get() {
        return d_2.a(this.module.providesFiltersRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<FiltersRouterInterface> create(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        return new ModuleRouterProvider_ProvidesFiltersRouterInterfaceFactory(moduleRouterProvider, routerInterface);
    }
}
