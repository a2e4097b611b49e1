/*
 * A full-width card that shows one booking's pickup location and its pickup-to-drop-off date
 * range, and passes taps on its call-to-action to a callback supplied by the caller. The card
 * shows no booking data until bind is called.
 */
package garnofen.core.ui.modules.landing.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import by.kirich1409.viewbindingdelegate.CreateMethod

import garnofen.core.databinding.CtBookingsViewBinding
import garnofen.core.db.Booking
import garnofen.core.utils.DateTimeUtils

import java.util.Date

import viewbinding.viewBinding

internal class LandingBookingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CtBookingsViewBinding by viewBinding(CtBookingsViewBinding::class.java, CreateMethod.INFLATE, false)

    init {
        // Width matches the parent and height wraps the content, so a card created in code spans
        // its container's width.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun bind(booking: Booking, callback: ((Booking) -> Unit)?) = with(binding) {
        locationTv.text = booking.locationInfo.pickupLocation

        // Both timestamps are read as epoch milliseconds, as java.util.Date expects, and are
        // localized the same way.
        val dateFromText = DateTimeUtils.getLocalizedDate(Date(booking.locationInfo.pickupDateTime))
        val dateToText = DateTimeUtils.getLocalizedDate(Date(booking.locationInfo.dropOffDateTime))

        // Joins the two localized dates with a spaced hyphen, giving the form "start - end".
        dateTv.text = String.format("%s - %s", dateFromText, dateToText)

        // With a null callback the button stays clickable but a tap does nothing.
        viewBookingCTA.setOnClickListener { callback?.invoke(booking) }
    }
}
