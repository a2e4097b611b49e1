/*
 * Loads a Booking by id through a Callable around bookings.getBooking and hands the result either
 * to the receipt-details presenter or to a caller's callback. Its injected dependencies come from
 * the activity's app component at construction, and the presenters are supplied afterwards through
 * setters.
 */
package garnofen.core.ui.modules.bookings.detail

import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.db.Booking
import garnofen.core.db.Bookings
import garnofen.core.ui.modules.receipt.presenter.ReceiptPresenterInterface
import garnofen.core.ui.modules.receiptDetails.ReceiptDetailsPresenterInterface

import java.util.concurrent.Callable

import javax.inject.Inject

import kr.e_2

import ku.a_2

class BookingDetailInteractor(private val garnofenActivity: GarnofenActivity) : BookingDetailInteractorInterface {
    @Inject
    lateinit var core: RentalCore

    @Inject
    lateinit var bookings: Bookings

    @Inject
    lateinit var transport: Transport

    @Inject
    lateinit var insurance: Insurance

    @Inject
    lateinit var ctPassenger: CTPassenger

    private lateinit var receiptPresenter: ReceiptPresenterInterface

    private lateinit var receiptDetailsPresenter: ReceiptDetailsPresenterInterface

    init {
        garnofenActivity.appComponent.inject(this)
    }

    override fun setReceiptPresenter(presenter: ReceiptPresenterInterface) {
        this.receiptPresenter = presenter
    }

    override fun setReceiptDetailsPresenter(presenter: ReceiptDetailsPresenterInterface) {
        this.receiptDetailsPresenter = presenter
    }

    /**
     * setReceiptDetailsPresenter must be called first, or the lateinit receiptDetailsPresenter
     * throws when the result arrives.
     */
    override fun fetchBooking(id: String) {
        e_2.a(Callable {
            bookings.getBooking(id)
        }).b(lg.a_2.d()).a(a_2.a()).b {
            booking -> receiptDetailsPresenter.onBookingFetched(booking)
        }
    }

    /**
     * Same lookup as the other overload, but the result goes only to callback, so no presenter
     * needs to be set.
     */
    override fun fetchBooking(id: String, callback: (booking: Booking) -> Unit) {
        e_2.a(Callable {
            bookings.getBooking(id)
        }).b(lg.a_2.d()).a(a_2.a()).b {
            booking -> callback(booking)
        }
    }
}
