/*
 * Gives a BookingsListAdapter its router by pulling a BookingsListRouterInterface from the stored
 * provider whenever injectMembers is called on an adapter.
 */
package garnofen.core.ui.modules.bookings.list;

import gd.MembersInjector;

import javax.inject.Provider;

public final class BookingsListAdapter_MembersInjector implements MembersInjector<BookingsListAdapter> {
    private final Provider<BookingsListRouterInterface> routerProvider;

    public BookingsListAdapter_MembersInjector(Provider<BookingsListRouterInterface> routerProvider) {
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<BookingsListAdapter> create(Provider<BookingsListRouterInterface> routerProvider) {
        return new BookingsListAdapter_MembersInjector(routerProvider);
    }

    @Override
    public void injectMembers(BookingsListAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The router field is assigned directly, so it must be visible to this class within the
        // same package. Each call replaces any router already there.
        instance.router = routerProvider.get();
    }
}
