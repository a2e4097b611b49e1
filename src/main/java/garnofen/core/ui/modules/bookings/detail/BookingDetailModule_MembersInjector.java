/*
 * Supplies a BookingDetailModule with its receiptPresenter, a BookingDetailPresenterInterface
 * taken from the stored provider each time injectMembers runs.
 */
package garnofen.core.ui.modules.bookings.detail;

import gd.MembersInjector;

import javax.inject.Provider;

public final class BookingDetailModule_MembersInjector implements MembersInjector<BookingDetailModule> {
    private final Provider<BookingDetailPresenterInterface> receiptPresenterProvider;

    public BookingDetailModule_MembersInjector(Provider<BookingDetailPresenterInterface> receiptPresenterProvider) {
        this.receiptPresenterProvider = receiptPresenterProvider;
    }

    public static MembersInjector<BookingDetailModule> create(Provider<BookingDetailPresenterInterface> receiptPresenterProvider) {
        return new BookingDetailModule_MembersInjector(receiptPresenterProvider);
    }

    @Override
    public void injectMembers(BookingDetailModule instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is queried on each injection rather than at construction. Injecting two
        // modules can therefore yield the same presenter or different ones, depending on the
        // provider's binding.
        instance.receiptPresenter = receiptPresenterProvider.get();
    }
}
