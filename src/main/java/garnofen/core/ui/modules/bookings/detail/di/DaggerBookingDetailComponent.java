/*
 * Wires a BookingDetailFragment's router and languages from an AppComponent and a
 * BookingDetailModule. Builder collects both, supplies a default module when none is given, and
 * constructs the component, whose constructor runs initialize once to set up the router provider
 * chain. Each inject call then takes a router from that chain and languages straight from the
 * AppComponent and writes them into the fragment.
 */
package garnofen.core.ui.modules.bookings.detail.di;

import garnofen.core.di.AppComponent;
import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.bookings.detail.BookingDetailFragment;
import garnofen.core.ui.modules.bookings.detail.BookingDetailFragment_MembersInjector;
import garnofen.core.ui.modules.bookings.detail.BookingDetailRouterInterface;

import javax.inject.Provider;

import q8.c;
import q8.i;

public final class DaggerBookingDetailComponent implements BookingDetailComponent {
    private final AppComponent appComponent;
    private final DaggerBookingDetailComponent bookingDetailComponent;
    private Provider<BookingDetailRouterInterface> provideRouterProvider;
    private Provider<RouterInterface> routerInterfaceProvider;

    public static final class Builder {
        private AppComponent appComponent;
        private BookingDetailModule bookingDetailModule;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = i.b(appComponent);
            return this;
        }

        public Builder bookingDetailModule(BookingDetailModule bookingDetailModule) {
            this.bookingDetailModule = i.b(bookingDetailModule);
            return this;
        }

        public BookingDetailComponent build() {
            // The module is optional for callers and is replaced with a new default
            // BookingDetailModule when missing, whereas the AppComponent gets no default and is
            // passed to i.a with its class before construction.
            if (this.bookingDetailModule == null) {
                this.bookingDetailModule = new BookingDetailModule();
            }
            i.a(this.appComponent, AppComponent.class);
            return new DaggerBookingDetailComponent(this.bookingDetailModule, this.appComponent);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(BookingDetailModule bookingDetailModule, AppComponent appComponent) {
        // This provider asks the AppComponent for a RouterInterface on every get; the router
        // factory built on it is wrapped by c.a and stored, so all later injections go through
        // that one stored provider object.
        RouterInterfaceProvider routerInterfaceProvider = new RouterInterfaceProvider(appComponent);
        this.routerInterfaceProvider = routerInterfaceProvider;
        this.provideRouterProvider = c.a(BookingDetailModule_ProvideRouterFactory.create(bookingDetailModule, routerInterfaceProvider));
    }

    private BookingDetailFragment injectBookingDetailFragment(BookingDetailFragment bookingDetailFragment) {
        BookingDetailFragment_MembersInjector.injectRouter(bookingDetailFragment, this.provideRouterProvider.get());
        // Languages come from the AppComponent on each injection rather than through a stored
        // provider, and the router is set before the languages, the same order the members
        // injector uses.
        BookingDetailFragment_MembersInjector.injectLanguages(bookingDetailFragment, i.e(this.appComponent.languages()));
        return bookingDetailFragment;
    }

    @Override // garnofen.core.ui.modules.bookings.detail.di.BookingDetailComponent
    public void inject(BookingDetailFragment bookingDetailFragment) {
        injectBookingDetailFragment(bookingDetailFragment);
    }

    private DaggerBookingDetailComponent(BookingDetailModule bookingDetailModule, AppComponent appComponent) {
        this.bookingDetailComponent = this;
        // appComponent is stored before initialize runs, and injectBookingDetailFragment later
        // reads this field directly.
        this.appComponent = appComponent;
        initialize(bookingDetailModule, appComponent);
    }

    private static final class RouterInterfaceProvider implements Provider<RouterInterface> {
        private final AppComponent appComponent;

        RouterInterfaceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // javax.inject.Provider
        public RouterInterface get() {
            return i.e(this.appComponent.routerInterface());
        }
    }
}
