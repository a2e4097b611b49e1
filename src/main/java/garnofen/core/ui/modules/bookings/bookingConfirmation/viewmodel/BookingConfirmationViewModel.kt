/*
 * Backs the booking confirmation screen: init starts saving the booking in viewModelScope, and the
 * accessors pass the use case's data straight through. trackEcommerceEvent turns reservation
 * details and session data into one analytics event. The event carries the booking reference as
 * its order id and lists a car item and an insurance item when the reservation has them. It then
 * adds one item per extra with a positive quantity. Missing fields fall back to empty strings or
 * 0.0 rather than dropping the event.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import analytics.EcommerceEvent
import analytics.EcommerceItem
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.internal.Extra
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.transport.Transport
import garnofen.core.ui.modules.bookings.bookingConfirmation.usecase.BookingConfirmationUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

class BookingConfirmationViewModel @Inject constructor(
    private val useCase: BookingConfirmationUseCase,
    @param:Named("ClientId") private val clientId: String,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    fun init(categoryClassId: Int) {
        // Returns before saveBooking completes; the coroutine is cancelled if the ViewModel is
        // cleared first.
        viewModelScope.launch { useCase.saveBooking(categoryClassId) }
    }
    fun booking() = useCase.booking()
    fun categoryClassType() = useCase.categoryClass()
    fun reservationDetails() = useCase.reservationDetails()
    fun receiptInfo() = useCase.receiptInfo()
    fun sessionData() = useCase.sessionData()

    /**
     * Track booking ecommerce event.
     */
    fun trackEcommerceEvent(bookingReference: String) {
        val reservationDetails = useCase.reservationDetails()
        val sessionData = useCase.sessionData()
        // Reads the current LiveData value; before any value is set it is null, and no extra items
        // are sent.
        val extras = sessionData.extras().providerLiveData.value ?: emptyList()
        val passenger = sessionData.passenger()

        // Items keep the order car, insurance, extras; the two OrNull helpers add nothing when
        // their part is absent.
        val ecommerceItem = mutableListOf<EcommerceItem>().apply {
            carEcommerceEventItemOrNull(reservationDetails, bookingReference, sessionData.transport())
                ?.let(::add)
            insuranceEcommerceEventItemOrNull(reservationDetails, bookingReference, sessionData.insurance())
                ?.let(::add)
            addAll(extrasEcommerceEventItems(extras, bookingReference))
        }

        val ecommerceEvent = EcommerceEvent(
            orderId = bookingReference,
            clientId = clientId,
            value = reservationDetails.rentalInfo
                ?.cost
                ?.let(UnitsConverter::stringToDouble)
                ?: 0.0,
            city = passenger.city ?: "",
            region = passenger.stateProv ?: "",
            country = passenger.countryISO ?: "",
            currency = reservationDetails.rentalInfo?.currency ?: "",
            items = ecommerceItem,
        )

        analyticsTracker.track(ecommerceEvent)
    }

    /**
     * Returns null when there are no reservation details or no vehicle. The item id falls back
     * from the vehicle's reference to the transport's short car, then to its rental item's
     * reference. The price falls back from the vehicle price to the whole rental cost, so a
     * missing vehicle price reports the full rental cost.
     */
    private fun carEcommerceEventItemOrNull(
        reservationDetails: ReservationDetails?,
        bookingReference: String,
        transport: Transport
    ): EcommerceItem? = reservationDetails?.vehicle?.let { vehicle ->
        EcommerceItem(
            orderId = bookingReference,
            itemId = vehicle.referenceId
                ?: transport.carShort?.referenceId
                ?: transport.rentalItem()?.reference?.id
                ?: "",
            itemName = vehicle.name ?: "",
            itemCategory = "car",
            price = vehicle.price
                ?: reservationDetails.rentalInfo?.cost?.let(UnitsConverter::stringToDouble)
                ?: 0.0,
            quantity = 1,
            currency = vehicle.currencyCode
                ?: reservationDetails.rentalInfo?.currency
                ?: "",
        )
    }

    /**
     * Returns null when no insurance was chosen in the reservation. The id may come from the
     * session insurance instead, and the price prefers cost over costCharge.
     */
    private fun insuranceEcommerceEventItemOrNull(
        reservationDetails: ReservationDetails?,
        bookingReference: String,
        insurance: Insurance
    ): EcommerceItem? = reservationDetails?.insurance?.let { selectedInsurance ->
        EcommerceItem(
            orderId = bookingReference,
            itemId = selectedInsurance.id ?: insurance.id ?: "",
            itemName = selectedInsurance.company ?: "",
            itemCategory = "insurance",
            price = selectedInsurance.cost
                ?: selectedInsurance.costCharge
                ?: 0.0,
            quantity = 1,
            currency = selectedInsurance.currencyCharge
                ?: reservationDetails.rentalInfo?.currency
                ?: "",
        )
    }

    private fun extrasEcommerceEventItems(
        extras: List<Extra>,
        bookingReference: String,
    ): List<EcommerceItem> = mutableListOf<EcommerceItem>().apply {
        // Extras with quantity 0 are skipped; an extra with quantity 2 becomes one item with
        // quantity 2 and its price as stored.
        extras.filter { it.quantity > 0 }.forEach { selectedExtra ->
            add(
                EcommerceItem(
                    orderId = bookingReference,
                    itemId = selectedExtra.code ?: "",
                    itemName = selectedExtra.description ?: "",
                    itemCategory = "extras",
                    price = selectedExtra.price,
                    quantity = selectedExtra.quantity,
                    currency = selectedExtra.currency ?: "",
                )
            )
        }
    }
}
