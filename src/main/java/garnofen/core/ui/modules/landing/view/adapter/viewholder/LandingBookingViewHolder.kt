/*
 * Wraps a LandingBookingView as its item view and hands each row's booking and click callback to
 * it.
 */
package garnofen.core.ui.modules.landing.view.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.db.Booking
import garnofen.core.ui.modules.landing.model.LandingBookingUiData
import garnofen.core.ui.modules.landing.view.LandingBookingView

class LandingBookingViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * This cast throws ClassCastException if the holder was created around any other view type.
     */
    fun bind(bookings: LandingBookingUiData, callback: (booking: Booking) -> Unit) {
        (itemView as LandingBookingView).bind(bookings.booking, callback)
    }
}
