/*
 * Loads bookings from the Bookings store and hands them to the registered presenter. loadBookings
 * wraps the read in a Callable and chains it through two calls. It then subscribes a handler whose
 * onNext passes the list to displayBookings and whose onError only logs.
 */
package garnofen.core.ui.modules.bookings.list

import android.util.Log

import garnofen.core.db.Booking
import garnofen.core.db.Bookings

import ix.e_2
import ix.k_2

import ja.a_2

import java.util.concurrent.Callable

internal class BookingsListInteractor(private val bookings: Bookings) : BookingsListInteractorInterface {

    /**
     * Null until setPresenter is called; results that arrive before then are dropped.
     */
    private var presenter: BookingsListPresenterInterface? = null

    override fun setPresenter(presenter: BookingsListPresenterInterface) {
        this.presenter = presenter
    }

    override fun loadBookings() {
        e_2.a(Callable<List<Booking>> {
            bookings.getBookings()
        }).b(jm.a_2.d())
                .a(a_2.a())
                .b(object : k_2<List<Booking>>() {
                    override fun onNext(t: List<Booking>) {
                        presenter?.displayBookings(t)
                    }

                    override fun onError(e: Throwable?) {
                        Log.d("BookingsListInteractor", e?.message, e)
                    }

                    override fun onCompleted() {}
                })
    }
}
