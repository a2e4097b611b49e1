/*
 * Adapts BookingDetailModule's provideRouter method to a Provider of BookingDetailRouterInterface,
 * fetching the RouterInterface argument from a held provider each time get is called. The static
 * provideRouter can also be called directly with a module and a router already in hand.
 */
package garnofen.core.ui.modules.bookings.detail.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.bookings.detail.BookingDetailRouterInterface;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingDetailModule_ProvideRouterFactory implements Factory<BookingDetailRouterInterface> {
    private final BookingDetailModule module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public BookingDetailModule_ProvideRouterFactory(BookingDetailModule bookingDetailModule, Provider<RouterInterface> provider) {
        this.module = bookingDetailModule;
        this.routerInterfaceProvider = provider;
    }

    public static BookingDetailModule_ProvideRouterFactory create(BookingDetailModule bookingDetailModule, Provider<RouterInterface> provider) {
        return new BookingDetailModule_ProvideRouterFactory(bookingDetailModule, provider);
    }

    public static BookingDetailRouterInterface provideRouter(BookingDetailModule bookingDetailModule, RouterInterface routerInterface) {
        // The module decides which router is built; this factory only supplies its argument and
        // wraps the result with Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(bookingDetailModule.provideRouter(routerInterface));
    }

    @Override // javax.inject.Provider
    public BookingDetailRouterInterface get() {
        // No caching happens here, so every get yields whatever the module returns for a freshly
        // fetched RouterInterface; DaggerBookingDetailComponent wraps this factory with c.a before
        // storing it.
        return provideRouter(this.module, this.routerInterfaceProvider.get());
    }
}
