/*
 * The trips tab's screen as TripsContainerPresenter drives it: shown bookings, child view, pager
 * tab and auth errors.
 */
package tripsmvp

import android.content.Context
import com.ixrerex.droid.easyjet.data.model.booking.Booking

interface TripsContainerView {
    fun context(): Context
    fun showBookings(bookings: List<Booking>, authErrorCode: String)
    fun showTripsChildView(tripsChildView: TripsChildView)
    fun setCurrentTab(position: Int)
    fun resetHolidayTripsFragment()
    fun showAuthErrorDialog(errorCode: String)
}
