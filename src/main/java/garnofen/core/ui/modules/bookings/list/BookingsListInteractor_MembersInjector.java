/*
 * Sets the bookings field of a BookingsListInteractor from a provider of Bookings. The provider is
 * held from construction and asked for a value only when injectMembers runs.
 */
package garnofen.core.ui.modules.bookings.list;

import garnofen.core.db.Bookings;

import gd.MembersInjector;

import javax.inject.Provider;

public final class BookingsListInteractor_MembersInjector implements MembersInjector<BookingsListInteractor> {
    private final Provider<Bookings> bookingsProvider;

    public BookingsListInteractor_MembersInjector(Provider<Bookings> bookingsProvider) {
        this.bookingsProvider = bookingsProvider;
    }

    public static MembersInjector<BookingsListInteractor> create(Provider<Bookings> bookingsProvider) {
        return new BookingsListInteractor_MembersInjector(bookingsProvider);
    }

    @Override
    public void injectMembers(BookingsListInteractor instance) {
        // Null input fails at once with a NullPointerException and no provider call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.bookings = bookingsProvider.get();
    }
}
