/*
 * Drives the bookings list screen. It registers with the interactor on construction, finds its
 * views in init and asks for a load. displayBookings then shows the list, and a click opens the
 * booking through the router.
 */
package garnofen.core.ui.modules.bookings.list

import android.content.Context
import android.view.View
import android.widget.ViewSwitcher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.db.Booking

internal class BookingsListPresenter(private val interactor: BookingsListInteractorInterface,
                                     private val router: BookingsListRouterInterface) : BookingsListPresenterInterface {
    /**
     * Set in init; calling displayBookings before init would throw.
     */
    private lateinit var viewSwitcher: ViewSwitcher
    private lateinit var recyclerView: RecyclerView

    init {
        interactor.setPresenter(this)
    }

    override fun init(rootView: View) {
        viewSwitcher = rootView.findViewById(R.id.basket_module_view_switcher)
        val context = rootView.context

        recyclerView = rootView.findViewById(R.id.splash_basket)
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Loaded last so the views above are ready when results arrive.
        interactor.loadBookings()
    }

    override fun displayBookings(bookings: List<Booking>?) {
        // A null or empty list leaves the switcher as it is. Each non-empty call advances it once
        // more and builds a fresh adapter.
        if (bookings != null && !bookings.isNullOrEmpty()) {
            viewSwitcher.showNext()
            BookingsListAdapter().run {
                recyclerView.adapter = this
                setData(bookings)
                this.clickListener = {
                    router.openBooking(it)
                }
            }
        }
    }
}
