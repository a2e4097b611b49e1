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

    private val binding: CtReceiptDetailsBinding by viewBinding(CreateMethod.INFLATE)

    private fun showPassengerInformation(booking: Booking) {
        binding.receiptUserName.text = context.getString(
            R.string.driver_name,
            booking.userName,
            booking.userSurname
        )
        binding.receiptUserPhone.text = booking.userPhone
        binding.receiptUserEmail.text = booking.userEmail
    }

    private fun showVehicleInformation(booking: Booking) {
        // carCategory is a string resource id. Null or 0 means no category and gives an empty
        // string.
        val vehicleCategory: String = booking.carCategory
            .takeIf { it != null && it != 0 }
            ?.let { context.getString(it) }
            ?: ""
        // copy keeps the other vehicle details and overrides only the category and the guaranteed
        // flag.
        binding.ctCarSummary.setVehicleDetails(
            booking.vehicleDetails.copy(
                category = vehicleCategory,
                isGuaranteedVehicle = booking.carGuaranteed
            )
        )
    }

    private fun showLocationsAndTime(booking: Booking) {
        binding.receiptPickuplocation.text = booking.pickupLocation
        binding.receiptDropoffLocation.text = booking.dropOffLocation
        // A timestamp of 0 counts as unset. Unless both are set, neither date text is changed.
        if (booking.pickupDateTime != 0L && booking.dropOffDateTime != 0L) {
            binding.receiptPickupDateTime.text = DateTimeUtils.getLocalizedDateTime(Date(booking.pickupDateTime))
            binding.receiptDropoffDateTime.text = DateTimeUtils.getLocalizedDateTime(Date(booking.dropOffDateTime))
        }
    }

    private fun showInsuranceInformation(booking: Booking) {
        // insuranceId is a string resource id; an unknown id shows an empty text
        binding.receiptInsuranceIncluded.text = booking.insuranceId?.let {
            // A non-numeric insuranceId also falls back to "". A null insuranceId sets the text to
            // null.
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
