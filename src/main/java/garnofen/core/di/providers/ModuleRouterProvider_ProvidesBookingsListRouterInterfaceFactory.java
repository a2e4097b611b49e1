/*
 * Supplies the bookings list router. get() pulls the RouterInterface from its provider and calls
 * the module's providesBookingsListRouterInterface with it. That result then goes through d_2.a
 * together with a null-return message.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.bookings.list.BookingsListRouterInterface;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesBookingsListRouterInterfaceFactory
implements b_2<BookingsListRouterInterface> {
    private final ModuleRouterProvider module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesBookingsListRouterInterfaceFactory(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        this.module = moduleRouterProvider;
        this.routerInterfaceProvider = routerInterface;
    }

    @Override
    public BookingsListRouterInterface get() {
        // Nothing is cached here, so every call repeats the provider lookup and the module call,
        // and each call may yield a new router.
        return d_2.a(this.module.providesBookingsListRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<BookingsListRouterInterface> create(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        return new ModuleRouterProvider_ProvidesBookingsListRouterInterfaceFactory(moduleRouterProvider, routerInterface);
    }
}
