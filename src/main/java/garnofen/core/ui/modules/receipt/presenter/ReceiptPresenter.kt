package garnofen.core.ui.modules.receipt.presenter

import garnofen.core.ui.modules.receipt.ReceiptRouterInterface
import garnofen.core.ui.modules.receipt.interactor.ReceiptInteractor
import garnofen.core.ui.modules.receipt.view.ReceiptView

import kr.l_2

import ku.a_2

import kw.b_2

class ReceiptPresenter(private val view: ReceiptView,
                       private val interactor: ReceiptInteractor,
                       private val router: ReceiptRouterInterface) : ReceiptPresenterInterface {

    private val subscriptions: li.b_2 by lazy { li.b_2() }

    override fun onCreate() {

        // The booking save starts before any view setup, and its result is kept in subscriptions
        // so onDestroy can reach it.
        subscriptions.a(saveBookingSubcription())

        view.setScreenWindow()

        view.showBookingId(interactor.getBookingId())

        view.showReceiptMessage(interactor.getEmailReceiptDescription(), interactor.getCTPassengerEmail())

        // The reservation is read when Done is clicked, not when onCreate runs.
        view.onDoneClick({
            router.closeReceipt(interactor.getReservation())
        })
    }

    /**
     * Whatever string the booking save emits is passed to router.openReceiptDetails.
     */
    private fun saveBookingSubcription(): l_2 {
        return interactor.saveBooking(interactor.getBookingId())
                .b(lg.a_2.d())
                .a(a_2.a())
                .b(b_2<String> { s -> router.openReceiptDetails(s) })
    }

    /**
     * The lazy delegate creates subscriptions here if onCreate never ran.
     */
    override fun onDestroy() {
        subscriptions.a()
    }

}
