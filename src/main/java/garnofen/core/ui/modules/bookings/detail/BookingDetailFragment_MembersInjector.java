package garnofen.core.ui.modules.bookings.detail;

import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BookingDetailFragment_MembersInjector implements MembersInjector<BookingDetailFragment> {
    private final Provider<Languages> languagesProvider;
    private final Provider<BookingDetailRouterInterface> routerProvider;

    public BookingDetailFragment_MembersInjector(Provider<BookingDetailRouterInterface> provider, Provider<Languages> provider2) {
        this.routerProvider = provider;
        this.languagesProvider = provider2;
    }

    public static MembersInjector<BookingDetailFragment> create(Provider<BookingDetailRouterInterface> provider, Provider<Languages> provider2) {
        return new BookingDetailFragment_MembersInjector(provider, provider2);
    }

    /**
     * Writes the field directly, so the languages field on the fragment must not become private.
     */
    public static void injectLanguages(BookingDetailFragment bookingDetailFragment, Languages languages) {
        bookingDetailFragment.languages = languages;
    }

    public static void injectRouter(BookingDetailFragment bookingDetailFragment, BookingDetailRouterInterface bookingDetailRouterInterface) {
        bookingDetailFragment.router = bookingDetailRouterInterface;
    }

    @Override // p8.MembersInjector
    public void injectMembers(BookingDetailFragment bookingDetailFragment) {
        injectRouter(bookingDetailFragment, this.routerProvider.get());
        injectLanguages(bookingDetailFragment, this.languagesProvider.get());
    }
}
