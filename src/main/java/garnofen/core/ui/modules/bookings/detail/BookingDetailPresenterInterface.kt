/*
 * Contract for a presenter that binds a booking, found by id, to a view and fragment.
 */
package garnofen.core.ui.modules.bookings.detail

import androidx.fragment.app.Fragment
import android.view.View

interface BookingDetailPresenterInterface {

    fun init(view: View, fragment: Fragment, bookingId: String)
}
