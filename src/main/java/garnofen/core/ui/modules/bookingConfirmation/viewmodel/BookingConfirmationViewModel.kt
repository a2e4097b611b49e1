/*
 * Drives the booking confirmation screen, passing data lookups to the use case and closing to the
 * router. The close and back actions both send the use case's current reservation details to the
 * router. init saves the booking on the IO dispatcher. trackEcommerceEvent builds one
 * EcommerceItem for the car, one for the insurance and one for each extra with a positive
 * quantity. Each item uses the booking reference as its transaction id, and null fields become
 * empty strings or 0.0. It then sends a single EcommerceEvent whose totals come from rental info.
 * trackScreenView sends a screen view tagged with the engine's identifiers.
 */
package garnofen.core.ui.modules.bookingConfirmation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import garnofen.core.data.external.Insurance
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.scope.Engine
import garnofen.core.data.internal.Extra
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.bookingConfirmation.model.ConfirmationInfoData
import garnofen.core.ui.modules.bookingConfirmation.router.BookingConfirmationRouter
import garnofen.core.ui.modules.bookingConfirmation.usecase.BookingConfirmationUseCase
import garnofen.core.utils.CoroutinesDispatcherProvider
import analytics.AnalyticsTracker
import analytics.EcommerceEvent
import analytics.EcommerceItem
import analytics.ScreenViewEvent
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

internal class BookingConfirmationViewModel @Inject constructor(
    private val useCase: BookingConfirmationUseCase,
    private val router: BookingConfirmationRouter,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    @Named("ClientId") private val clientId: String,
    private val analyticsTracker: AnalyticsTracker,
    private val engine: Engine
) : ViewModel() {

    fun categoryClassType(): String = useCase.categoryClass()

    /**
     * This does the same thing as onBackPressed, so Done and back both end in the same router
     * call.
     */
    fun closeBookingConfirmation() {
        router.closeBookingConfirmation(useCase.reservationDetails())
    }

    /**
     * The save runs in viewModelScope, so it is cancelled when the ViewModel is cleared, and no
     * Job is returned that a caller could wait on.
     */
    fun init(categoryClassId: Int) {
        viewModelScope.launch(context = dispatcherProvider.io) {
            useCase.saveBooking(categoryClassId)
        }
    }

    fun onBackPressed() {
        router.closeBookingConfirmation(useCase.reservationDetails())
    }

    fun receiptInfo(): ConfirmationInfoData {
        return useCase.receiptInfo()
    }

    fun sessionData(): SessionData = useCase.sessionData()

    /**
     * Returns null when the reservation has no vehicle, so the event then has no car item;
     * quantity is always 1 and a missing price counts as 0.0.
     */
    private fun carEcommerceEventItemOrNull(
        reservationDetails: ReservationDetails,
        bookingReference: String
    ): EcommerceItem? {
        val vehicle = reservationDetails.vehicle ?: return null
        return EcommerceItem(
            transactionId = bookingReference,
            productId = vehicle.referenceId.orEmpty(),
            productName = vehicle.name.orEmpty(),
            productCategory = "car",
            productPrice = vehicle.price ?: 0.0,
            productQuantity = 1,
            productCurrency = vehicle.currencyCode.orEmpty()

        )
    }

    /**
     * Works like the car item, but the insurer's company name becomes the product name.
     */
    private fun insuranceEcommerceEventItemOrNull(
        reservationDetails: ReservationDetails,
        bookingReference: String
    ): EcommerceItem? {
        val insurance: Insurance = reservationDetails.insurance ?: return null
        return EcommerceItem(
            transactionId = bookingReference,
            productId = insurance.id.orEmpty(),
            productName = insurance.company.orEmpty(),
            productCategory = "insurance",
            productPrice = insurance.cost ?: 0.0,
            productQuantity = 1,
            productCurrency = insurance.currencyCharge.orEmpty()
        )
    }

    /**
     * Extras with a quantity of 0 or less are dropped; e.g. quantities 2, 0 and 1 give two items
     * with quantities 2 and 1. An empty input gives an empty list.
     */
    private fun extrasEcommerceEventItems(
        extras: List<Extra>,
        bookingReference: String
    ): MutableList<EcommerceItem> {
        val extrasEventItems = mutableListOf<EcommerceItem>()

        if (extras.isNotEmpty()) {
            extras.filter { it.quantity > 0 }
                .forEach { extra: Extra ->
                    extrasEventItems.add(
                        EcommerceItem(
                            transactionId = bookingReference,
                            productId = extra.code,
                            productName = extra.heading.orEmpty(),
                            productCategory = "extras",
                            productPrice = extra.price ?: 0.0,
                            productQuantity = extra.quantity,
                            productCurrency = extra.currency
                        )
                    )
                }
        }

        return extrasEventItems
    }

    fun trackEcommerceEvent(bookingReference: String) {
        val reservationDetails = useCase.reservationDetails()
        val sessionData = useCase.sessionData()
        // The extras are the live data's current value at the moment of the call, and a null value
        // is treated as no extras.
        val extras = sessionData.extras().providerLiveData.value.orEmpty()
        val passenger = sessionData.passenger()

        // Items are added in a fixed order: car, then insurance, then extras.
        val items = mutableListOf<EcommerceItem>().apply {
            carEcommerceEventItemOrNull(reservationDetails, bookingReference)?.let { add(it) }
            insuranceEcommerceEventItemOrNull(reservationDetails, bookingReference)?.let { add(it) }
            addAll(extrasEcommerceEventItems(extras, bookingReference))
        }

        val event = EcommerceEvent(
            transactionId = bookingReference,
            tenantId = clientId,
            total = reservationDetails.rentalInfo?.cost?.toDouble() ?: 0.0,
            city = passenger.city.orEmpty(),
            stateOrProvince = passenger.stateProv.orEmpty(),
            countryCode = passenger.countryISO.orEmpty(),
            currencyCode = reservationDetails.rentalInfo?.currency.orEmpty(),
            items = items
        )
        analyticsTracker.track(event)
    }

    fun trackScreenView() {
        // "Confirmation" is passed as both of the first two arguments, followed by four engine
        // identifiers in this order.
        analyticsTracker.track(ScreenViewEvent(
                "Confirmation",
                "Confirmation",
                engine.engineLoadID,
                engine.uniqueID,
                engine.sessionID,
                engine.queryID
            )
        )
    }
}
