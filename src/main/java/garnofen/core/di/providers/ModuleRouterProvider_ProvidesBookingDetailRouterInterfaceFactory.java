package garnofen.core.di.providers;

import garnofen.core.engine.router.RouterInterface;
import garnofen.core.ui.modules.bookings.detail.BookingDetailRouterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the BookingDetailRouterInterface that ModuleRouterProvider builds from the shared
 * RouterInterface.
 */
public final class ModuleRouterProvider_ProvidesBookingDetailRouterInterfaceFactory
implements Factory<BookingDetailRouterInterface> {
    private final ModuleRouterProvider module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public ModuleRouterProvider_ProvidesBookingDetailRouterInterfaceFactory(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        this.module = moduleRouterProvider;
        this.routerInterfaceProvider = routerInterface;
    }

    @Override
    public BookingDetailRouterInterface get() {
        // Nothing is cached here. Each call resolves RouterInterface and asks the module again, so
        // any reuse has to come from the module or from scoping.
        return Preconditions.checkNotNull(this.module.providesBookingDetailRouterInterface(this.routerInterfaceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BookingDetailRouterInterface> create(ModuleRouterProvider moduleRouterProvider, Provider<RouterInterface> routerInterface) {
        return new ModuleRouterProvider_ProvidesBookingDetailRouterInterfaceFactory(moduleRouterProvider, routerInterface);
    }
}
