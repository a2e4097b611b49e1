/*
 * Runs the receipt screen: on creation it starts saving the booking in the background, fills the
 * view with the booking id and email message, and has the done button close the receipt through
 * the router. The save runs on an IO thread and delivers its result on the main thread, where the
 * router opens receipt details with it.
 */
package garnofen.core.ui.modules.receipt.presenter

import garnofen.core.ui.modules.receipt.ReceiptRouterInterface
import garnofen.core.ui.modules.receipt.interactor.ReceiptInteractor
import garnofen.core.ui.modules.receipt.view.ReceiptView

import rx.Subscription

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

import rx.functions.Action1

class ReceiptPresenter(private val view: ReceiptView,
                       private val interactor: ReceiptInteractor,
                       private val router: ReceiptRouterInterface) : ReceiptPresenterInterface {

    /**
     * Holds the save subscription so onDestroy can unsubscribe it; clear() keeps the container
     * usable for later adds.
     */
    private val subscriptions: CompositeSubscription by lazy { CompositeSubscription() }

    override fun onCreate() {

        subscriptions.add(saveBookingSubcription())

        view.setScreenWindow()

        view.showBookingId(interactor.getBookingId())

        view.showReceiptMessage(interactor.getEmailReceiptDescription(), interactor.getCTPassengerEmail())

        view.onDoneClick({
            // The reservation is read when the button is clicked, not when onCreate runs.
            router.closeReceipt(interactor.getReservation())
        })
    }

    private fun saveBookingSubcription(): Subscription {
        return interactor.saveBooking(interactor.getBookingId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<String> { s -> router.openReceiptDetails(s) },
                        Action1<Throwable> { e -> e.printStackTrace() })
    }

    override fun onDestroy() {
        subscriptions.clear()
    }

}
