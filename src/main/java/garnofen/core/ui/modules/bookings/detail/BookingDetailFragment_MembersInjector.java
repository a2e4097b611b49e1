/*
 * Fills the router and languages fields of an already created BookingDetailFragment from two
 * providers. injectMembers sets the router first and the languages second, and the static inject
 * methods let other code, such as DaggerBookingDetailComponent, set one field with a value it
 * already holds.
 */
package garnofen.core.ui.modules.bookings.detail;

import garnofen.core.utils.Languages;

import javax.inject.Provider;

import p8.a;

public final class BookingDetailFragment_MembersInjector implements a<BookingDetailFragment> {
    private final Provider<Languages> languagesProvider;
    private final Provider<BookingDetailRouterInterface> routerProvider;

    public BookingDetailFragment_MembersInjector(Provider<BookingDetailRouterInterface> provider, Provider<Languages> provider2) {
        this.routerProvider = provider;
        this.languagesProvider = provider2;
    }

    public static a<BookingDetailFragment> create(Provider<BookingDetailRouterInterface> provider, Provider<Languages> provider2) {
        return new BookingDetailFragment_MembersInjector(provider, provider2);
    }

    /**
     * Writes the fragment field directly, so that field must be reachable from this package, and a
     * null value is stored as given.
     */
    public static void injectLanguages(BookingDetailFragment bookingDetailFragment, Languages languages) {
        bookingDetailFragment.languages = languages;
    }

    public static void injectRouter(BookingDetailFragment bookingDetailFragment, BookingDetailRouterInterface bookingDetailRouterInterface) {
        bookingDetailFragment.router = bookingDetailRouterInterface;
    }

    @Override // p8.a
    public void injectMembers(BookingDetailFragment bookingDetailFragment) {
        injectRouter(bookingDetailFragment, this.routerProvider.get());
        injectLanguages(bookingDetailFragment, this.languagesProvider.get());
    }
}
