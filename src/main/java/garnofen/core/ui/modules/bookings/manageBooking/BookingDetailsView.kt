/*
 * Fills a booking receipt layout from a single `Booking`. `bind` runs one section filler after
 * another, and each filler writes into the shared binding inflated when the view is built. A
 * section whose source data is null, zero, blank or unknown is mostly left untouched, so it keeps
 * whatever the layout or an earlier bind put there. Tapping the booking reference copies it to the
 * clipboard and shows a toast.
 */
package garnofen.core.ui.modules.bookings.manageBooking

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import garnofen.core.R
import garnofen.core.databinding.CtReceiptDetailsBinding
import garnofen.core.db.Booking
import garnofen.core.ui.modules.bookings.helpers.BookingHelper
import garnofen.core.ui.modules.bookings.helpers.BookingStatus
import garnofen.core.ui.modules.bookings.helpers.toBookingStatus
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.extensions.addSinglePlusSignPrefix

class BookingDetailsView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    /**
     * Inflated with attach set to true, so the layout's views become children of this
     * `FrameLayout`. As a property initializer it runs after whichever constructor's `super` call,
     * so all three constructors get the binding.
     */
    private val binding = CtReceiptDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    private fun onBookingReferenceIconClicked(bookingId: String) {
        // If the clipboard service is unavailable the result is null, and nothing is copied and no
        // toast is shown.
        val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
        clipboard?.let {
            // The same string resource serves as the clip label and as the toast text.
            val clip = ClipData.newPlainText(context.getString(R.string.Booking_Ref_Copied), bookingId)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context.applicationContext, R.string.Booking_Ref_Copied, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showBookingReference(booking: Booking) {
        with(binding) {
            bookingIdField.text = booking.id
            // The listener captures this booking's id, and a later bind replaces the listener.
            bookingIdField.setOnClickListener { onBookingReferenceIconClicked(booking.id) }
        }
    }

    private fun showBookingStatus(booking: Booking) {
        val statusEnum = booking.status.toBookingStatus()
        // For `UNKNOWN` the status text and header keep their existing visibility, because this
        // method only ever makes them visible and never hides them.
        if (statusEnum != BookingStatus.UNKNOWN) {

            val statusRes = BookingHelper.getStatusResources(statusEnum)

            with(binding) {
                // The first element of the pair is used as a string resource id.
                txtBookingStatus.text = txtBookingStatus.context.getString(statusRes.first)
                txtBookingStatus.visibility = View.VISIBLE
                txtBookingStatusHeader.visibility = View.VISIBLE
            }
        }
    }

    private fun showInsuranceInformation(booking: Booking) {
        // The insurance id is converted to an `Int` and used as a string resource id. If
        // `getString` throws, the text becomes "". If the details or the id are null, the text is
        // set to null.
        binding.receiptInsuranceIncluded.text = booking.insuranceDetails?.insuranceId?.toInt()?.let {
            context.runCatching {
                getString(it)
            }.getOrDefault("")
        }
    }

    private fun showLocationsAndTime(booking: Booking) {
        booking.locationInfo?.run {
            binding.receiptPickuplocation.text = pickupLocation
            binding.receiptDropoffLocation.text = dropOffLocation
            // A zero timestamp counts as missing. Both must be non-zero, otherwise both date
            // fields keep their previous text.
            if (pickupDateTime != 0L && dropOffDateTime != 0L) {
                binding.receiptPickupDateTime.text = DateTimeUtils.formatDateTime(pickupDateTime)
                binding.receiptDropoffDateTime.text = DateTimeUtils.formatDateTime(dropOffDateTime)
            }
        }
    }

    private fun showPassengerInformation(booking: Booking) {
        booking.userDetails?.run {
            // The name and surname fill the two arguments of the `driver_name` format string.
            binding.receiptUserName.text = context.getString(R.string.driver_name, userName, userSurname)
            binding.receiptUserEmail.text = userEmail
            userPhone?.let {
                // A null or blank phone leaves the phone field as it was.
                if (it.isNotBlank()) {
                    binding.receiptUserPhone.text = it.addSinglePlusSignPrefix()
                }
            }
        }
    }

    private fun showVehicleInformation(booking: Booking) {
        binding.viewCarBlockReceipt.setVehicleDetails(booking)
    }

    /**
     * Each section reads the booking on its own, so the call order only decides which section is
     * drawn first.
     */
    fun bind(booking: Booking) {
        showLocationsAndTime(booking)
        showPassengerInformation(booking)
        showInsuranceInformation(booking)
        showVehicleInformation(booking)
        showBookingReference(booking)
        showBookingStatus(booking)
    }
}
