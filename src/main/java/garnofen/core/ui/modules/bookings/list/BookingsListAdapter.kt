/*
 * Shows bookings in a RecyclerView, one ct_basket_item row each, with pickup location, a date
 * range and a button. setData replaces the whole list and redraws. onBindViewHolder fills each row
 * and routes button clicks to clickListener.
 */
package garnofen.core.ui.modules.bookings.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import garnofen.core.R
import garnofen.core.db.Booking
import garnofen.core.ui.views.atomic.TextView
import garnofen.core.utils.DateTimeUtils

import java.util.Date

internal class BookingsListAdapter : RecyclerView.Adapter<BookingsListAdapter.BookingViewHolder>() {

    /**
     * An owned copy: setData copies into it, so later changes to the caller's list are not seen.
     */
    private val bookings: MutableList<Booking> = mutableListOf()
    /**
     * Read at click time, so it may be set after binding; while it is null, clicks do nothing.
     */
    var clickListener: ((Booking) -> Unit)? = null
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BookingViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return BookingViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.ct_basket_item,
                viewGroup, false))
    }

    override fun getItemCount(): Int = bookings.size

    override fun onBindViewHolder(viewHolder: BookingViewHolder, position: Int) {
        val booking = bookings[position]
        viewHolder.basketItemLocation.text = booking.pickupLocation
        // Both times are epoch milliseconds; the row reads as "pickup - drop-off".
        viewHolder.basketItemDate.text = String.format("%s - %s",
                DateTimeUtils.getLocalizedDate(Date(booking.pickupDateTime)),
                DateTimeUtils.getLocalizedDate(Date(booking.dropOffDateTime)))
        viewHolder.basketItemButton.setOnClickListener { clickListener?.invoke(booking) }
        viewHolder.bind(booking)
    }

    fun setData(data: List<Booking>) {
        this.bookings.clear()
        this.bookings.addAll(data)
        notifyDataSetChanged()
    }

    internal inner class BookingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var basketItemLocation: TextView = itemView.findViewById(R.id.basket_item_location)
        var basketItemDate: TextView = itemView.findViewById(R.id.basket_item_date)
        var basketItemButton: TextView = itemView.findViewById(R.id.basket_item_button)

        fun bind(booking: Booking) {
            itemView.tag = booking
        }
    }
}
