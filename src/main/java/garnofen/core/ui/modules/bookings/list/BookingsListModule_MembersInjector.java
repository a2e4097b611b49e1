/*
 * Injects a BookingsListPresenterInterface into a BookingsListModule through its
 * mBasketPresenterInterface field, taking the value from the provider given at construction.
 */
package garnofen.core.ui.modules.bookings.list;

import gd.MembersInjector;

import javax.inject.Provider;

public final class BookingsListModule_MembersInjector implements MembersInjector<BookingsListModule> {
    private final Provider<BookingsListPresenterInterface> mBasketPresenterInterfaceProvider;

    public BookingsListModule_MembersInjector(Provider<BookingsListPresenterInterface> mBasketPresenterInterfaceProvider) {
        this.mBasketPresenterInterfaceProvider = mBasketPresenterInterfaceProvider;
    }

    /**
     * Equivalent to the constructor; it lets callers obtain the injector typed only as
     * MembersInjector.
     */
    public static MembersInjector<BookingsListModule> create(Provider<BookingsListPresenterInterface> mBasketPresenterInterfaceProvider) {
        return new BookingsListModule_MembersInjector(mBasketPresenterInterfaceProvider);
    }

    @Override
    public void injectMembers(BookingsListModule instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The value is fetched on each call, so repeated injections overwrite the field with
        // whatever the provider returns at that moment.
        instance.mBasketPresenterInterface = mBasketPresenterInterfaceProvider.get();
    }
}
