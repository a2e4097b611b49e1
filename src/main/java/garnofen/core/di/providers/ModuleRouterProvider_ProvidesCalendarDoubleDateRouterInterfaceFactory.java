/*
 * Supplies the router for the two-date calendar module. get() obtains the RouterInterface from its
 * provider and passes it to the module's providesCalendarDoubleDateRouterInterface. It then
 * returns what d_2.a yields for that result along with a null-return message.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.calendar.CalendarDoubleDateRouterInterface;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesCalendarDoubleDateRouterInterfaceFactory
implements b_2<CalendarDoubleDateRouterInterface> {
    private final ModuleRouterProvider module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    /**
     * Both references are stored as given without any checks, and a null module or provider fails
     * only when get() runs.
     */
    public ModuleRouterProvider_ProvidesCalendarDoubleDateRouterInterfaceFactory(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        this.module = moduleRouterProvider;
        this.routerInterfaceProvider = routerInterface;
    }

    @Override
    public CalendarDoubleDateRouterInterface get() {
        return d_2.a(this.module.providesCalendarDoubleDateRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<CalendarDoubleDateRouterInterface> create(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        return new ModuleRouterProvider_ProvidesCalendarDoubleDateRouterInterfaceFactory(moduleRouterProvider, routerInterface);
    }
}
