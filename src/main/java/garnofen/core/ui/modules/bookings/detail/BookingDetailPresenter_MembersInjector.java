/*
 * Wires a BookingDetailPresenter to three collaborators: a ReceiptDetailsModule, a router and the
 * booking-detail interactor, each looked up through its own provider. The constructor and create
 * only store the providers, and they are called only inside injectMembers. The presenter therefore
 * receives whatever each provider yields at injection time.
 */
package garnofen.core.ui.modules.bookings.detail;

import garnofen.core.ui.modules.receiptDetails.ReceiptDetailsModule;

import gd.MembersInjector;

import javax.inject.Provider;

public final class BookingDetailPresenter_MembersInjector implements MembersInjector<BookingDetailPresenter> {
    private final Provider<ReceiptDetailsModule> receiptDetailsModuleProvider;
    private final Provider<BookingDetailRouterInterface> routerProvider;
    private final Provider<BookingDetailInteractorInterface> bookingDetailInteractorProvider;

    public BookingDetailPresenter_MembersInjector(Provider<ReceiptDetailsModule> receiptDetailsModuleProvider, Provider<BookingDetailRouterInterface> routerProvider, Provider<BookingDetailInteractorInterface> bookingDetailInteractorProvider) {
        this.receiptDetailsModuleProvider = receiptDetailsModuleProvider;
        this.routerProvider = routerProvider;
        this.bookingDetailInteractorProvider = bookingDetailInteractorProvider;
    }

    public static MembersInjector<BookingDetailPresenter> create(Provider<ReceiptDetailsModule> receiptDetailsModuleProvider, Provider<BookingDetailRouterInterface> routerProvider, Provider<BookingDetailInteractorInterface> bookingDetailInteractorProvider) {
        return new BookingDetailPresenter_MembersInjector(receiptDetailsModuleProvider, routerProvider, bookingDetailInteractorProvider);
    }

    @Override
    public void injectMembers(BookingDetailPresenter instance) {
        // A null presenter is refused before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments run module, router, interactor in that order. If one provider's get fails,
        // the earlier fields stay set and the later ones are left unchanged.
        instance.receiptDetailsModule = receiptDetailsModuleProvider.get();
        instance.router = routerProvider.get();
        instance.bookingDetailInteractor = bookingDetailInteractorProvider.get();
    }
}
