/*
 * Fills the receipt layout with one booking's details. The view-binding delegate inflates
 * CtReceiptDetailsBinding for this FrameLayout. bind() is the only public entry: it fills the
 * location and time, passenger, insurance and vehicle sections in that order. Each section reads
 * the nullable parts of the Booking on its own, so a missing part leaves only its own fields
 * unchanged or empty.
 */
package garnofen.core.ui.modules.bookings.detail

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.R
import garnofen.core.databinding.CtReceiptDetailsBinding
import garnofen.core.db.Booking
import garnofen.core.utils.DateTimeUtils
import java.util.Date

class BookingDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * With CreateMethod.INFLATE, the delegate inflates the layout itself instead of binding to
     * existing children.
     */
    private val binding: CtReceiptDetailsBinding by viewBinding(CreateMethod.INFLATE)

    private fun showPassengerInformation(booking: Booking) {
        binding.receiptUserName.text = context.getString(
            R.string.driver_name,
            booking.userDetails?.userName,
            booking.userDetails?.userSurname
        )
        // When userDetails is null, the safe call yields null and the text view shows empty text.
        binding.receiptUserPhone.text = booking.userDetails?.userPhone
        binding.receiptUserEmail.text = booking.userDetails?.userEmail
    }

    private fun showVehicleInformation(booking: Booking) {
        // The receipt's car block names the class and the guaranteed model from the booking.
        binding.viewCarBlockReceipt.setVehicleDetails(booking)
    }

    private fun showLocationsAndTime(booking: Booking) {
        // Without locationInfo, this returns early and the location and time fields keep their
        // layout defaults.
        val location = booking.locationInfo ?: return
        binding.receiptPickuplocation.text = location.pickupLocation
        binding.receiptDropoffLocation.text = location.dropOffLocation
        // A zero timestamp counts as unset, and both must be set before either date is written.
        // For example, a pickup time of 0 with a set drop-off time leaves both date texts
        // untouched.
        if (location.pickupDateTime != 0L && location.dropOffDateTime != 0L) {
            binding.receiptPickupDateTime.text = DateTimeUtils.getLocalizedDateTime(Date(location.pickupDateTime))
            binding.receiptDropoffDateTime.text = DateTimeUtils.getLocalizedDateTime(Date(location.dropOffDateTime))
        }
    }

    private fun showInsuranceInformation(booking: Booking) {
        // insuranceId is a string resource id; an unknown id shows an empty text
        binding.receiptInsuranceIncluded.text = booking.insuranceDetails?.insuranceId?.let {
            // A non-numeric id makes toInt throw, and runCatching turns that into "" as well. A
            // null insuranceDetails gives null text, which also shows empty.
            kotlin.runCatching { context.getString(it.toInt()) }.getOrElse { "" }
        }
    }

    fun bind(booking: Booking) {
        showLocationsAndTime(booking)
        showPassengerInformation(booking)
        showInsuranceInformation(booking)
        showVehicleInformation(booking)
    }
}
