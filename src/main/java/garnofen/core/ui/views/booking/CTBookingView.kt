/*
 * Inflates its layout into itself once; bindUiData then fills the card from one booking's UI data
 * and onCardClickListener attaches a callback, and both can be called again when the card is
 * reused.
 */
package garnofen.core.ui.views.booking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import garnofen.core.databinding.CtBookingsViewBinding
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.modules.bookings.helpers.BookingHelper
import garnofen.core.ui.modules.landing.model.LandingBookingUiData
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.extensions.showDrawableStart
import java.util.Date

/**
 * A booking card: pick-up place, rental dates, status and supplier logo. The list shows its menu
 * icon; the booking sheet does not.
 */
class CTBookingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = CtBookingsViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindUiData(data: LandingBookingUiData, showMenu: Boolean = false) = with(binding) {
        val location = data.booking.locationInfo
        txtPickUpLocation.text = location?.pickupLocation
        // Both dates are epoch milliseconds from the location info; without location info the text
        // is set to null, which clears what an earlier binding showed.
        txtDateTime.text = location?.let {
            "${DateTimeUtils.getLocalizedDate(Date(it.pickupDateTime))} - ${DateTimeUtils.getLocalizedDate(Date(it.dropOffDateTime))}"
        }
        // The status yields a string resource and a start drawable together.
        val (statusText, statusIcon) = BookingHelper.getStatusResources(data.status)
        txtStatus.text = context.getString(statusText)
        txtStatus.showDrawableStart(statusIcon)
        ImageWrapper.loadSupplierLogo(imgSupplier, data.booking.vendorInfo?.vendorLogo.orEmpty())
        imgKebabMenu.isVisible = showMenu
    }

    fun onCardClickListener(data: LandingBookingUiData, listener: ((LandingBookingUiData) -> Unit)?) {
        // The callback captures data when it is set, so a rebound card needs it set again; with a
        // null listener a click does nothing.
        binding.root.setOnClickListener { listener?.invoke(data) }
    }
}
