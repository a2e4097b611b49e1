/*
 * Custom frame layout that shows one booking through the receipt view in its inflated page layout,
 * and lets the host react to the toolbar's close button.
 */
package garnofen.core.ui.modules.bookings.detail

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.databinding.CtBookingPageBinding
import garnofen.core.db.Booking
import garnofen.core.ui.views.util.navButton

class BookingDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding by viewBinding(CtBookingPageBinding::class.java, CreateMethod.INFLATE, false)

    /**
     * Only the receipt child is updated; it does its own binding.
     */
    fun bind(booking: Booking) {
        with(binding.bookingReceipt) {
            bind(booking)
        }
    }

    /**
     * Tapping the close icon runs the callback.
     */
    fun onToolbarClick(callback: () -> Unit) {
        binding.bookingPageToolbar.navButton(
            R.drawable.ct_close_black_24dp,
        ) { callback() }
    }
}
