/*
 * Fills the receipt layout of a confirmed booking from the shared SessionData and a payment total.
 * bind is the only public entry point. It reads insurance, passenger, rental core and transport
 * from the session and hands each one to a private method that writes into the view binding. Each
 * method writes its own views, so no step depends on another. The vehicle section is gathered into
 * one VehicleDetails value and handed to the car summary view instead of being set field by field.
 */
package garnofen.core.ui.modules.bookingConfirmation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import garnofen.core.R
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.VehicleDetails
import garnofen.core.data.scope.transport.Transport
import garnofen.core.data.scope.transport.availability_item.SpecialOfferHelper
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtReceiptDetailsBinding
import garnofen.core.ui.modules.payment.model.PaymentTotal
import garnofen.core.utils.DateTimeUtils

class BookingConfirmationDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding by viewBinding(CtReceiptDetailsBinding::class.java, CreateMethod.INFLATE, false)

    private fun showInsurance(insurance: Insurance) {
        // Premium cover wins when both flags are set. A null flag value counts as unchecked, so
        // limited cover is the fallback when neither is true.
        if (insurance.checked.value == true) {
            binding.receiptInsuranceIncluded.text = context.getString(R.string.payment_premium_cover)
        } else {
            if (insurance.zeroExcessCheckedObservable.value == true) {
                binding.receiptInsuranceIncluded.text = context.getString(R.string.ZeroExcess_Title)
            } else {
                binding.receiptInsuranceIncluded.text = context.getString(R.string.Limited_Cover_Title)
            }
        }
    }

    private fun showLocation(rentalCore: RentalCore) {
        binding.apply {
            receiptPickuplocation.text = rentalCore.mPickupLocation?.name
            // Pickup comes from a plain field and drop-off from an observable. Either name may be
            // null and is passed through as the text.
            receiptDropoffLocation.text = rentalCore.dropOffLocationObservable.value?.name
            receiptPickupDateTime.text = DateTimeUtils.getLocalizedDateTime(rentalCore.pickupDateTime.time)
            // Unlike pickupDateTime, dropOffDateTime is nullable here, so a null time may reach
            // getLocalizedDateTime.
            receiptDropoffDateTime.text = DateTimeUtils.getLocalizedDateTime(rentalCore.dropOffDateTime?.time)
        }
    }

    private fun showPassenger(passenger: CTPassenger) {
        binding.receiptUserName.text = context.getString(R.string.driver_name, passenger.name, passenger.surname)
        // Joins country code and number with one space. A null part is formatted as the text
        // "null".
        binding.receiptUserPhone.text = String.format("%s %s", passenger.phoneCountryCode, passenger.phone)
        binding.receiptUserEmail.text = passenger.email
    }

    private fun showVehicleInformation(transport: Transport, paymentTotal: PaymentTotal) {
        val vehicle = transport.rentalItem()?.vehicle
        val carShort = transport.carShort
        // This is true only when a rental item with special offers exists and the helper accepts
        // them. Any missing link gives false.
        val isGuaranteedCarModel = transport.rentalItem()?.specialOffers()?.let {
            SpecialOfferHelper.isGuaranteedCarModel(it)
        } ?: false

        // Vehicle fields come from the rental item and vendor fields from carShort. The price is
        // the payment total, and perDayPrice is fixed at 0.0 instead of being taken from carShort.
        // A missing vehicle gives an empty size category.
        val vehicleDetails = VehicleDetails(
            vehicleSizeCategory = vehicle?.let { context.getString(it.categorySizeResId) } ?: "",
            vehicleDescription = vehicle?.name,
            vehicleImage = carShort?.image,
            vehiclePassengers = vehicle?.getNoPassengers(),
            vehicleAirCon = vehicle?.aircon,
            vehicleBags = vehicle?.getNoBags(),
            vehicleTransmission = vehicle?.transmission?.name,
            vendorImage = carShort?.getSupplierImageUrl(),
            vendorSeats = carShort?.seats,
            vendorBags = carShort?.bags,
            vendorDoors = carShort?.doors,
            vendorTransmission = carShort?.transmission,
            price = paymentTotal.amount,
            perDayPrice = 0.0,
            currency = paymentTotal.currency,
            guaranteed = isGuaranteedCarModel
        )
        binding.ctCarSummary.apply {
            this.vehicleDetails = vehicleDetails
        }
    }

    fun bind(sessionData: SessionData, paymentTotal: PaymentTotal) {
        with(sessionData) {
            showInsurance(insurance())
            showPassenger(passenger())
            showLocation(rentalCore())
            showVehicleInformation(transport(), paymentTotal)
        }
    }
}
