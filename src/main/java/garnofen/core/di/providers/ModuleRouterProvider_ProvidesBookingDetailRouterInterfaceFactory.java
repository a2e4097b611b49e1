/*
 * Supplies the booking detail router. Each get() call asks the provider for the current
 * RouterInterface and passes it to the module's providesBookingDetailRouterInterface. It then
 * returns what d_2.a gives back for that result and a null-return message.
 */
package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.bookings.detail.BookingDetailRouterInterface;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class ModuleRouterProvider_ProvidesBookingDetailRouterInterfaceFactory
implements b_2<BookingDetailRouterInterface> {
    private final ModuleRouterProvider module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesBookingDetailRouterInterfaceFactory(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        this.module = moduleRouterProvider;
        this.routerInterfaceProvider = routerInterface;
    }

    @Override
    public BookingDetailRouterInterface get() {
        return d_2.a(this.module.providesBookingDetailRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * This static creator is equivalent to the constructor, and its result is typed as b_2 of
     * BookingDetailRouterInterface, so the concrete factory class stays hidden from callers.
     */
    public static b_2<BookingDetailRouterInterface> create(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        return new ModuleRouterProvider_ProvidesBookingDetailRouterInterfaceFactory(moduleRouterProvider, routerInterface);
    }
}
