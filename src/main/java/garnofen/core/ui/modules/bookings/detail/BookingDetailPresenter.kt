/*
 * Sets up the booking detail screen from a view, host fragment and booking.
 */
package garnofen.core.ui.modules.bookings.detail

import android.view.View

import androidx.fragment.app.Fragment

import garnofen.core.db.Booking

internal interface BookingDetailPresenter {

    fun init(view: View, fragment: Fragment, booking: Booking)

}
