/*
 * Holds one booking flow's state in a single serializable object, so screens can share and persist
 * search, passenger, options, seat, payment and reservation data. Two setters have side effects:
 * assigning seat map details records its seats' availability, and assigning booking options can
 * rebuild the luggage session. Getters derive the combined apd tax, the sector count and car-hire
 * status from the stored fields. clear() nulls or resets most fields so the same instance can
 * start a new booking.
 */
package com.ixrerex.droid.easyjet.ui.booking

import com.ixrerex.droid.easyjet.data.model.AncillariesDetailsPO
import com.ixrerex.droid.easyjet.data.model.BookingSummaryPO
import com.ixrerex.droid.easyjet.data.model.CardType
import com.ixrerex.droid.easyjet.data.model.ContactDetailsPO
import com.ixrerex.droid.easyjet.data.model.Currency
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.EJReservationDetailsPO
import com.ixrerex.droid.easyjet.data.model.EJSearchCriteriaPO
import com.ixrerex.droid.easyjet.data.model.EJSeatMapDetailsPO
import com.ixrerex.droid.easyjet.data.model.PassengerDetailsPO
import com.ixrerex.droid.easyjet.data.model.ReservationDetailsPO
import com.ixrerex.droid.easyjet.data.model.benefits.Benefits
import com.ixrerex.droid.easyjet.data.model.benefits.CabinBagSelection
import com.ixrerex.droid.easyjet.data.model.payment.ExternalAncillary
import com.ixrerex.droid.easyjet.domain.model.ReasonForTravel
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireSession
import com.ixrerex.droid.easyjet.ui.booking.options.luggage.session.LuggageSession
import java.io.Serializable

/**
 * Serializable holder for the booking state.
 */
class BookingModel : Serializable {

    var searchCriteria: EJSearchCriteriaPO? = null

    var passengerDetails: PassengerDetailsPO? = null

    internal var ancillariesDetails: AncillariesDetailsPO? = null

    var bookingSummary: BookingSummaryPO? = null

    var contactDetails: ContactDetailsPO? = null

    var paymentDetails: EJPaymentDetailsPO? = null

    var reservationDetails: ReservationDetailsPO? = null

    var tejReservationDetailsPO: EJReservationDetailsPO? = null

    @set:JvmName("setDisplayWrappedFees")
    var isDisplayWrappedFees: Boolean = false

    var seatMapDetails: EJSeatMapDetailsPO? = null
        set(value) {
            // The field is stored before the snapshot is taken; assigning null stores null and
            // takes no snapshot.
            field = value
            value?.saveInitialSeatsAvailability()
        }

    var defaultCardForLanguage: Map<String, CardType>? = null

    var reasonForTravel: ReasonForTravel? = null

    var outboundTaxAmount: Currency? = null

    var inboundTaxAmount: Currency? = null

    var changedFlightNumber: String? = null

    @set:JvmName("setApisComplete")
    var isApisComplete: Boolean = false

    @set:JvmName("setRefreshNeeded")
    var isRefreshNeeded: Boolean = false

    @set:JvmName("setCreditMarket")
    var isCreditMarket: Boolean = false

    @set:JvmName("setAnyPaxCheckedInAnyLegInSession")
    var isAnyPaxCheckedInAnyLegInSession: Boolean = false

    @set:JvmName("setShowCardFeeOnPrices")
    var showCardFeeOnPrices: Boolean? = null

    var carHireDetails: CarHireSession? = null

    // External ancillaries such as car hire
    var externalAncillaries: List<ExternalAncillary>? = null

    // The booking's fare bundles and their offers, one entry a flight (AncillaryUpSellRouter stores them).
    var benefits: List<Benefits>? = null

    // The cabin bags chosen for the passengers, dropped when the seat screen is left back.
    var cabinBagSelections: List<CabinBagSelection>? = null

    // Hold luggage prices in the booking flow, one map a leg from the bag type's key to its price.
    var bagPrices: List<Map<String, Double>>? = null

    var luggageSession: LuggageSession? = null
        get() {
            if (field == null) return LuggageSession.buildDefault()
            return field
        }

    var bookingOptions: EJBookingOptionsPO? = null
        set(value) {
            // A new LuggageSession is built only when both the form's baggage entry and the
            // baggage info are present; otherwise the previous session stays as it is.
            field = value
            if (value?.form?.baggageEntry != null && value.baggageInfo != null) {
                luggageSession = LuggageSession(value)
            }
        }

    val apdTaxAmount: Currency
        get() = Currency().apply {
            if (outboundTaxAmount != null) {
                code = outboundTaxAmount!!.code
            } else {
                code = "---"
            }
            amount = (inboundTaxAmount?.amount ?: 0.00) + (outboundTaxAmount?.amount ?: 0.00)
        }

    private val numberOfSectors: Int
        get() = reservationDetails?.reservation?.reservation?.components?.let { components ->
            components.size
        } ?: 0

    val isMultiSectorBooking: Boolean
        get() = numberOfSectors > 2

    val isEmptyReservation: Boolean
        get() = numberOfSectors == 0

    /**
     * The home screen calls this on every resume. Nothing in the program shows what it records (no tracker or field is named
     * for it), so it records nothing.
     */
    fun track() {
    }

    fun resetApdTaxAmount() {
        // After this, apdTaxAmount reports code "---" and amount 0.0.
        inboundTaxAmount = null
        outboundTaxAmount = null
    }

    fun clear() {
        searchCriteria = null
        passengerDetails = null
        ancillariesDetails = null
        // The setter runs with null here, so no luggage session is built; luggageSession is nulled
        // further down, and later reads then return defaults.
        bookingOptions = null
        contactDetails = null
        paymentDetails = null
        bookingSummary = null
        reservationDetails = null
        isDisplayWrappedFees = false
        seatMapDetails = null
        showCardFeeOnPrices = null
        luggageSession = null
        tejReservationDetailsPO = null
        reasonForTravel = null
        inboundTaxAmount = null
        outboundTaxAmount = null
        changedFlightNumber = null
        benefits = null
        cabinBagSelections = null
        bagPrices = null
        carHireDetails = null

        externalAncillaries = null

        isApisComplete = false
        isRefreshNeeded = false
    }

    fun anySeatsSelected(): Boolean =
        seatMapDetails?.form?.components?.any { component ->
            component.passengers.orEmpty().any { passenger ->
                passenger.seat != null && passenger.seat?.number != ""
            }
        } ?: false

    fun clearAllSeats() {
        // Only the passengers' seats are nulled; the seatSelected flag keeps its value until
        // commitSeatSelections() recomputes it.
        seatMapDetails?.form?.components?.forEach { component ->
            component.passengers.orEmpty().forEach {
                it.seat = null
            }
        }
    }

    /**
     * The seats now chosen (none after a failed submit cleared them) become the booking's: the seat
     * map's selected flag follows them and its seats' availability is recorded again from here.
     */
    fun commitSeatSelections() {
        seatMapDetails?.seatSelected = anySeatsSelected()
        seatMapDetails?.saveInitialSeatsAvailability()
    }

    fun clearChangedFlightNumber() {
        changedFlightNumber = null
    }

    fun bookingOptionsIsValid(): Boolean {
        // Needs a price per bag and a non-empty amount session list; since luggageSession never
        // reads as null, an unset session is judged by its default's list.
        return if (bookingOptions?.baggageInfo != null && bookingOptions?.baggageInfo!!.pricePerBag != null
            && luggageSession?.amountSessionList?.isNotEmpty() == true) {
            true
        } else {
            false
        }
    }

    fun searchCriteriaIsValid(): Boolean {
        // True only when the form holds both a route and a departure date; a missing criteria
        // object or form gives false.
        return searchCriteria?.let { searchCriteria ->
            return if (searchCriteria.form?.let { form ->
                    form.route != null && searchCriteria.form?.departureDate != null
                } == true) {
                true
            } else {
                false
            }
        } ?: false
    }

    fun isReservationValid(): Boolean {
        // A reservation counts as valid as soon as its PNR is present.
        return reservationDetails?.reservation?.reservation?.pnr != null
    }

    private fun isCarBooked(provider: String): Boolean {
        // Matches a car hire whose payment status is "COMPLETED_SUCCESS" and whose provider equals
        // the given code; a null list gives false.
        externalAncillaries?.let { ancillaries ->
            return ancillaries.any {
                it.payment.status == "COMPLETED_SUCCESS"
                        && it.type == "Car Hire"
                        && it.provider == provider
            }
        }
        return false
    }

    fun getGarnofenAncillary(): ExternalAncillary? {
        // Returns the first successful "CRH" car hire, or null when there is none or the list is
        // null.
        externalAncillaries?.let { ancillaries ->
            return ancillaries.firstOrNull {
                it.payment.status == "COMPLETED_SUCCESS"
                        && it.type == "Car Hire"
                        && it.provider == "CRH"
            }
        }
        return null
    }

    private fun isCarBookedWithError(provider: String): Boolean {
        // Same matching as isCarBooked, but for payments whose status is "COMPLETED_ERROR".
        externalAncillaries?.let { ancillaries ->
            return ancillaries.any {
                it.payment.status == "COMPLETED_ERROR"
                        && it.type == "Car Hire"
                        && it.provider == provider
            }
        }
        return false
    }

    /**
     * Each of these four flags checks a single provider code, "CRH" or "EUC", for either a
     * successful or a failed car-hire payment.
     */
    val isGarnoFenBookedWithError: Boolean
        get() = isCarBookedWithError("CRH")

    val isEuropCarBookedWithError: Boolean
        get() = isCarBookedWithError("EUC")

    val isGarnoFenBooked: Boolean
        get() = isCarBooked("CRH")

    val isEuropCarBooked: Boolean
        get() = isCarBooked("EUC")

    companion object {
        // Java serialization refuses to read a stored instance whose class declares a different
        // value.
        private const val serialVersionUID: Long = 5145893522996345349L
    }

}

/**
 * Exposes isReservationValid() as a property for callers that read it that way; the result is the
 * same.
 */
val BookingModel.isReservationValid: Boolean get() = isReservationValid()
