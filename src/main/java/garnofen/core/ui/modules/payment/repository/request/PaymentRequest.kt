/*
 * Assembles a VehicleReservationRQ from the current session state plus injected identifiers and
 * the engine. bookingReservationRequest is the only public method. It calls private builders that
 * each read SessionData afresh, so the request reflects the session at the moment of the call.
 * Sub-objects nest: customer wraps primary, and vehRentalCore and specialEquipPrefs feed the core.
 * Reference, payment preferences, arrival details and extensions feed the info block.
 */
package garnofen.core.ui.modules.payment.repository.request

import garnofen.api.WINDOW
import garnofen.api.booking.models.rq.ArrivalDetails
import garnofen.api.booking.models.rq.Customer
import garnofen.api.booking.models.rq.DriverType
import garnofen.api.booking.models.rq.Gateway
import garnofen.api.booking.models.rq.PickUpLocation
import garnofen.api.booking.models.rq.PlainTextContainer
import garnofen.api.booking.models.rq.Primary
import garnofen.api.booking.models.rq.Reference
import garnofen.api.booking.models.rq.RentalPaymentCard
import garnofen.api.booking.models.rq.RentalPaymentPref
import garnofen.api.booking.models.rq.Results
import garnofen.api.booking.models.rq.ReturnLocation
import garnofen.api.booking.models.rq.SpecialEquipPref
import garnofen.api.booking.models.rq.SpecialEquipPrefs
import garnofen.api.booking.models.rq.TPAExtensions
import garnofen.api.booking.models.rq.TPA_Extensions
import garnofen.api.booking.models.rq.ThreeDomainSecurity
import garnofen.api.booking.models.rq.VehRentalCore
import garnofen.api.booking.models.rq.VehResRQCore
import garnofen.api.booking.models.rq.VehResRQInfo
import garnofen.api.booking.models.rq.VehicleReservationRQ
import garnofen.api.common.rq.Pos
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.session.SessionData
import javax.inject.Inject
import javax.inject.Named

class PaymentRequest @Inject constructor(private val sessionData: SessionData,
                                         @Named("ClientId") private val clientId: String,
                                         @Named("ApiTarget") private val target: String,
                                         @Named("OrderId") private val orderId: String?,
                                         private val engine: Engine,
                                         @Named("NativePayment") private val nativePayment: Boolean,
                                         @Named("EngineType") private val engineType: String,
                                         @Named("AccountId") private val accountId: String,
                                         @Named("VisitorId") private val visitorId: String,
                                         @Named("localeLanguage") private val localeLanguage: String) {

    /**
     * Splits the flight number into a two-character airline code and the rest. A null or empty
     * flight number keeps the XX/0000 defaults. One of two characters or fewer after removing
     * whitespace yields no arrival details at all.
     */
    private fun arrivalDetails(): ArrivalDetails? {
        var airline = "XX"
        var flight = "0000"

        // The first two characters of the flight number are the airline code
        sessionData.passenger().flightNumber?.let {
            if (it.isNotEmpty()) {
                it.replace("\\s+".toRegex(), "").let { flightNumber ->
                    if (flightNumber.length <= 2) {
                        return null
                    }

                    // For example "AB 1234" becomes "AB1234", giving airline "AB" and flight
                    // "1234".
                    flight = flightNumber.substring(2, flightNumber.length)
                    airline = flightNumber.substring(0, 2)
                }
            }
        }

        return ArrivalDetails("14", flight, airline)
    }

    private fun customer() = Customer(primary())

    private fun driverType(): DriverType {
        return DriverType(age = sessionData.passenger().getSafeAge())
    }

    private fun insuranceReference(): Reference? {
        val insurance = sessionData.insurance()
        // A null checked value counts as unchecked, so no insurance reference is sent.
        return if (insurance.checked.value ?: false) {
            Reference("16", insurance.id, "INSURANCE",
                    null, insurance.termsAndConditionsUrl, insurance.amount.toString(),
                    insurance.planCostCurrencyCode
            )
        } else {
            null
        }
    }

    /**
     * Every card field is a fixed bracketed token, not card data from the session. The final flag
     * is true unless native payment is on and the engine type differs from "IN_PATH".
     */
    private fun paymentCard(): RentalPaymentCard {
        return RentalPaymentCard(
                "[CARDCODE]",
                "[EXPIREDATE]",
                "[CARDHOLDERNAME]", PlainTextContainer("[CARDNUMBER]"),
                PlainTextContainer("[SERIESCODE]"),
                ThreeDomainSecurity(Gateway("[ECI]"),
                        Results("[CAVV]", "[TRANSACTION_ID]",
                                "[XID]")), TPA_Extensions("[THREEDSVERSION]"),
                !nativePayment || ("IN_PATH" == engineType))
    }

    /**
     * Currency and country come from session settings; orderId may be null and is passed through
     * as is.
     */
    private fun pos() = with(sessionData.settings()) {
        Pos(currency, country, clientId, orderId, engine.uniqueID, engine.engineLoadID)
    }

    private fun primary() = with(sessionData) {
        with(passenger()) {

            // The loyalty program id comes from the session's loyalty data, while the membership
            // id comes from the passenger.
            val loyalty = loyalty()

            Primary(name,
                    surname,
                    String.format("%s%s", phoneCountryCode, phone),
                    email,
                    settings().country,
                    address,
                    city,
                    postcode,
                    stateProv,
                    countryISO,
                    loyalty.programId(),
                    custLoyaltyMembershipId,
                    docId)
        }
    }

    /**
     * Carries the insurance reference only when insurance is checked, alongside account, visitor
     * and engine details.
     */
    private fun providesTPAExtensions() = TPAExtensions(WINDOW,
            insuranceReference(), accountId, visitorId, engine)

    private fun reference() = with(sessionData.transport()) {
        // Id, date-time and url each read rentalItem() separately and become null when it or its
        // reference is null.
        Reference("16", rentalItem()?.reference?.id,
                "GARNOFEN", rentalItem()?.reference?.dateTime, rentalItem()?.reference?.url)
    }

    private fun rentalPaymentPref() = RentalPaymentPref(paymentCard())

    private fun specialEquipPrefs(): SpecialEquipPrefs {
        val list: MutableList<SpecialEquipPref> = mutableListOf()

        sessionData.extras().values().forEach {
            // Only extras with a non-zero quantity are sent; getCountString(false) supplies the
            // count text.
            if (it.quantity != 0) {
                list.add(SpecialEquipPref(it.code, it.getCountString(false)))
            }
        }
        return SpecialEquipPrefs(list)
    }

    private fun vehRentalCore(): VehRentalCore = with(sessionData.rentalCore()) {
        with(sessionData.transport()) {
            val returnLocationCode = rentalItem()?.infoWrapper?.returnLocationCode
            val pickupLocationCode = rentalItem()?.infoWrapper?.pickupLocationCode
            // Both times are formatted to seconds with no time-zone part.
            val pickupDateTime = UnitsConverter.calendarToString(pickupDateTime, "yyyy-MM-dd'T'HH:mm:ss")
            val dropOffDateTime = UnitsConverter.calendarToString(dropOffDateTime, "yyyy-MM-dd'T'HH:mm:ss")

            VehRentalCore(pickupDateTime,
                    dropOffDateTime,
                    PickUpLocation("GARNOFEN", pickupLocationCode),
                    ReturnLocation("GARNOFEN", if (returnLocationCode.isNullOrEmpty()) pickupLocationCode else returnLocationCode))
        }
    }

    private fun vehResRQCore() = VehResRQCore("All", vehRentalCore(), customer(),
            driverType(), specialEquipPrefs())

    private fun vehResRQInfo(isPaymentRequired: Boolean) = VehResRQInfo("1", arrivalDetails(),
            rentalPaymentPref(), reference(), providesTPAExtensions(), isPaymentRequired)

    /**
     * The flag only reaches VehResRQInfo; every other part is built the same way regardless of it.
     */
    fun bookingReservationRequest(isPaymentRequired: Boolean): VehicleReservationRQ {
        return VehicleReservationRQ("3.000", target, localeLanguage, pos(),
                vehResRQCore(), vehResRQInfo(isPaymentRequired), engine)
    }
}
