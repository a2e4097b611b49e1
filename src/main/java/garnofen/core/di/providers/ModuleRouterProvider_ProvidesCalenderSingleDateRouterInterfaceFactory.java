/*
 * Supplies the router for the single-date calendar module. get() obtains the RouterInterface from
 * its provider and passes it to the module's providesCalenderSingleDateRouterInterface. The value
 * returned is whatever d_2.a yields for that result and a null-return message.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.calendar.CalendarSingleDateRouterInterface;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesCalenderSingleDateRouterInterfaceFactory
implements b_2<CalendarSingleDateRouterInterface> {
    private final ModuleRouterProvider module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesCalenderSingleDateRouterInterfaceFactory(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        this.module = moduleRouterProvider;
        this.routerInterfaceProvider = routerInterface;
    }

    @Override
    public CalendarSingleDateRouterInterface get() {
        // The provider is asked on every call, so the router is built from the RouterInterface
        // current at that time, with nothing cached here.
        return d_2.a(this.module.providesCalenderSingleDateRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<CalendarSingleDateRouterInterface> create(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        return new ModuleRouterProvider_ProvidesCalenderSingleDateRouterInterfaceFactory(moduleRouterProvider, routerInterface);
    }
}
