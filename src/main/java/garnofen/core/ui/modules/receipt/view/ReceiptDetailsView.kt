/*
 * Fills a receipt summary layout from the booking session. bind is the only public entry point. It
 * passes the session's insurance, passenger, rental core and transport, plus the payment total, to
 * private helpers that each write their own views in the inflated binding. Nothing is cached, so
 * every bind call overwrites all four sections with the current session values.
 */
package garnofen.core.ui.modules.receipt.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import garnofen.core.R
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.VehicleDetails
import garnofen.core.data.scope.transport.Transport
import garnofen.core.data.session.SessionData
import garnofen.core.databinding.CtReceiptDetailsBinding
import garnofen.core.ui.modules.payment.model.PaymentTotal
import garnofen.core.utils.DateTimeUtils

/**
 * Represents the Reservation details view
 */
class ReceiptDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) :
        FrameLayout(context, attrs, defStyle){

    /**
     * Inflated and attached to this layout at construction, so the child views exist before bind
     * is called.
     */
    private val binding = CtReceiptDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    private fun showInsurance(insurance: Insurance){
        // Order matters here. Premium cover wins over zero excess, and a null observable value
        // counts as unchecked because of the == true tests. When neither is checked, limited cover
        // is shown.
        when {
            insurance.checked.value == true -> binding.receiptInsuranceIncluded.text = context.getString(R.string.payment_premium_cover)
            insurance.zeroExcessCheckedObservable.value == true -> binding.receiptInsuranceIncluded.text = context.getString(R.string.ZeroExcess_Title)
            else -> binding.receiptInsuranceIncluded.text = context.getString(R.string.Limited_Cover_Title)
        }
    }

    private fun showLocation(rentalCore: RentalCore){
        with(binding) {
            receiptPickuplocation.text = rentalCore.mPickupLocation?.name
            // The drop-off location comes from the observable's current value, so the view is
            // blank if that value or its name is null.
            receiptDropoffLocation.text = rentalCore.dropOffLocationObservable.value?.name
            receiptPickupDateTime.text = DateTimeUtils.getLocalizedDateTime(rentalCore.pickupDateTime.time)
            receiptDropoffDateTime.text = DateTimeUtils.getLocalizedDateTime(rentalCore.dropOffDateTime?.time)
        }
    }

    private fun showPassenger(passenger: CTPassenger){
        // Java formatting writes the word null for a missing country code or phone.
        val phoneNumberText =  String.format("%s %s",passenger.phoneCountryCode, passenger.phone)
        with(binding){
            receiptUserName.text = context.getString(R.string.driver_name, passenger.name, passenger.surname)
            receiptUserPhone.text = phoneNumberText
            receiptUserEmail.text = passenger.email
        }
    }

    private fun showVehicleInformation(transport: Transport , paymentTotal : PaymentTotal){
        val vehicle = transport.rentalItem()?.vehicle
        val carShort = transport.carShort
        // Name, seats and bags come from the rental item's vehicle, while the image, supplier logo
        // and rates come from carShort. The total and currency come from the payment, and the
        // per-day price is fixed at zero.
        val vehicleDetails =  VehicleDetails(
                    name = vehicle?.name,
                    imageUrl = carShort?.image,
                    passengerQuantity = vehicle?.noPassengers,
                    passengerCapacity = vehicle?.noPassengers,
                    baggageQuantity = vehicle?.noBags,
                    acrissTransmissionType = vehicle?.transmission?.name,
                    logoImageUrl = carShort?.supplierImageUrl,
                    passengerQuantityRate = carShort?.seats,
                    baggageQuantityRate = carShort?.bags,
                    doorCountRate = carShort?.doors,
                    transmissionTypeRate = carShort?.transmission,
                    totalPrice = paymentTotal.amount,
                    pricePerDay = 0.0,
                    currency = paymentTotal.currency
        )
        binding.ctCarSummary.vehicleDetails = vehicleDetails
    }

    fun bind(sessionData: SessionData,paymentTotal: PaymentTotal){
        val insurance = sessionData.insurance()
        val passenger = sessionData.passenger()
        showInsurance(insurance)
        showPassenger(passenger)
        showLocation(sessionData.rentalCore())
        showVehicleInformation(sessionData.transport(),paymentTotal)
    }
}
