/*
 * Sets up the bookings list view and displays the bookings it receives.
 */
package garnofen.core.ui.modules.bookings.list

import android.view.View

import garnofen.core.db.Booking

interface BookingsListPresenterInterface {

    fun init(rootView: View)

    fun displayBookings(bookings: List<Booking>?)

}
